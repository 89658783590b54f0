#!/usr/bin/env bash
# Builds the app's resource table the way the Android build would, without Gradle:
#  - unpacks each AAR that Maven copied and puts its classes.jar (and libs/*.jar) into the class output,
#  - compiles the app's and every AAR's res/ with aapt2 and links them into one apk against
#    Debian's framework-res.apk, generating R for the app, for com.app.trenchtech and for each
#    library package (same ids everywhere),
#  - points Robolectric at the linked apk (binary resources) through test_config.properties.
# Usage: scripts/link-resources.sh <build dir> <framework-res.apk>
set -euo pipefail
out=$1
framework=$2
aars=$out/aars
flat=$out/res-flat
mkdir -p "$out/classes" "$flat" "$out/generated-sources/r" "$out/test-classes/com/android/tools"

packages=com.app.trenchtech
libs=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$aars/$name
  [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ] && [ ! -f "$flat/$name.classes" ]; then
    unzip -qo "$dir/classes.jar" -x 'META-INF/*' -d "$out/classes"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$out/classes"; done
    touch "$flat/$name.classes"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f "$flat/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$flat/$name.zip"
    libs+=(-R "$flat/$name.zip")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages=$packages:$pkg
  fi
done

rm -f "$flat/app.zip"
aapt2 compile --dir src/main/res -o "$flat/app.zip"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$out/generated-sources/r"
mkdir -p "$out/generated-sources/r"
aapt2 link -I "$framework" --manifest src/main/AndroidManifest.xml -o "$out/app.apk" \
  --java "$out/generated-sources/r" --extra-packages "$packages" --auto-add-overlay \
  "${libs[@]}" -R "$flat/app.zip" "${assets[@]}"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(realpath "$out/app.apk")
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_merged_assets=$(realpath -m src/main/assets)
android_custom_package=com.peldelix.hawkitrack
PROPS
