#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar (classes into target/classes, the test ones into
# target/test-classes) and links their resources with the app's by aapt into the R classes and the
# resource package that Robolectric loads.
set -eu
cd "$(dirname "$0")/.."
t=target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar-x" && mkdir -p "$t/aar-x" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=() packages=()
for aar in "$t"/aar/*.aar "$t"/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  # An older version of an artifact left in target/aar by an earlier build stays out: only the newest is used.
  [ "$(ls "${aar%-[0-9]*}"-[0-9]*.aar | sort -V | tail -n 1)" = "$aar" ] || continue
  dir="$t/aar-x/$name"
  unzip -q -o "$aar" -d "$dir"
  # This aapt links neither <id name=.../> nor android:lStar (API 31, unknown to its framework): ids are written
  # as items, and the lStar slot of core's ColorStateListItem becomes a float attribute of its own, so that R
  # keeps the ColorStateListItem_android_lStar field that core's classes read.
  [ -d "$dir/res" ] && find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr format="float" name="android_lStar"/>#g' {} +
  out="$t/classes"
  case "$aar" in */test/*) out="$t/test-classes";; esac
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out"
  case "$aar" in */test/*) continue;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  "${assets[@]}" -I "$framework" -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra"
root=$(pwd)
{
  echo "android_resource_apk=$root/$t/resources.ap_"
  echo "android_merged_manifest=$root/src/main/AndroidManifest.xml"
  echo "android_custom_package=saiwen.game.syberen"
  [ -d src/main/assets ] && echo "android_merged_assets=$root/src/main/assets"
  true
} > "$t/test-classes/com/android/tools/test_config.properties"
