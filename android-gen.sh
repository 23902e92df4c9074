#!/bin/sh
# Run by Maven (generate-sources) after the AARs were copied to target/aar/<scope>/; needs Debian's aapt and
# android-framework-res. Unzips the AARs' classes, makes R.java and target/resources.ap_ for Robolectric.
set -e
cd "$(dirname "$0")"
B=$PWD/target
rm -rf "$B/generated-sources/r"
mkdir -p "$B/classes" "$B/generated-sources/r" "$B/test-classes/com/android/tools"
RES="-S src/main/res" PKGS=
for aar in "$B"/aar/*/*.aar; do
  d="$B/aar/x/$(basename "$aar" .aar)" out="$B/classes"
  case $aar in */test/*) out="$B/test-classes" ;; esac
  mkdir -p "$d" && (cd "$d" && jar xf "$aar")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$out" && jar xf "$j"); done
  [ -d "$d/res" ] && RES="$RES -S $d/res"
  [ -s "$d/R.txt" ] && PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
# aapt2 (which built the AARs) accepts <id name=..>; Debian's aapt wants <item type="id" ..>
find "$B/aar/x" -path '*/res/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk $RES \
  -J "$B/generated-sources/r" --extra-packages "${PKGS#:}" -F "$B/resources.ap_"
echo "android_resource_apk=$B/resources.ap_" > "$B/test-classes/com/android/tools/test_config.properties"
rm -rf "$B/aar"
