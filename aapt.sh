#!/bin/sh
# Build step run by pom.xml (generate-sources): $1 build dir, $2 classes dir, $3 test-classes dir.
# Unpacks the AARs that Maven copied to $1/aars and adds their classes to $2; links the resources
# with aapt into $1/resources.ap_ and R.java (app + libraries that read their R) in
# $1/generated-sources/r; tells Robolectric where they are ($3/com/android/tools/test_config.properties).
set -e
for f in "$1"/aars/*.aar; do
  d=${f%.aar}
  if [ ! -d "$d" ]; then
    unzip -q "$f" -d "$d"
    # this aapt reads <item type="id">, not <id>
    [ ! -f "$d/res/values/values.xml" ] || sed -i 's/<id name=/<item type="id" name=/' "$d/res/values/values.xml"
  fi
  unzip -qn "$d/classes.jar" -d "$2"
done
mkdir -p "$1/generated-sources/r" "$3/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res \
  $(for r in "$1"/aars/*/res; do echo "-S $r"; done) $([ ! -d src/main/assets ] || echo "-A src/main/assets") \
  -I /usr/share/android-framework-res/framework-res.apk -J "$1/generated-sources/r" -F "$1/resources.ap_" \
  --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.constraintlayout.widget:androidx.core:androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.recyclerview:androidx.savedstate:com.qmuiteam.qmui
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.zalveria.laindianqi\n' \
  "$PWD/src/main/AndroidManifest.xml" "$1/resources.ap_" > "$3/com/android/tools/test_config.properties"
