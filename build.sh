set -e
npm ci
rm -rf target
npx cap add android
mvn dependency:copy-dependencies
for a in androidx.coordinatorlayout:coordinatorlayout:1.2.0 org.apache.cordova:framework:10.1.1; do
  mvn dependency:copy -Dartifact=$a:aar
done
cd target
d=dependency
cap=../node_modules/@capacitor/android/capacitor/src/main
app=a/app/src/main
mkdir -p p/values gen
for f in $d/*.aar; do
  unzip -q $f -d ${f%.aar}
  unzip -qo ${f%.aar}/classes.jar -d classes
done
sed -i 's/<id /<item type="id" /' $d/*/res/values/values.xml
echo "<resources>$(awk '/ class /{t=$5} / int /{n=$4; if(t=="style")gsub("_",".",n)
  printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>",t,n,$6}' ../src/main/java/com/raltezo/sumtrail/R.java)</resources>" > p/values/public.xml
sed -i 's/${applicationId}/com.raltezo.sumtrail/' $app/AndroidManifest.xml
aapt package --auto-add-overlay -M $app/AndroidManifest.xml -I $d/android-all-*.jar -S p -S $app/res -S $cap/res $(printf " -S %s" $d/*/res) \
  -A $app/assets -A $cap/assets -m -J gen -F r.apk --custom-package com.getcapacitor.android \
  --extra-packages $(grep -hPo 'package="\K[^"]*' $d/*/AndroidManifest.xml | paste -sd:)
javac -cp "$d/*:classes" -d classes $(find $cap/java gen -name '*.java')
cd ..
mvn test -Dmaven.compiler.source=11 -Dmaven.compiler.target=11
