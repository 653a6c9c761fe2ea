#!/usr/bin/env bash
# Android build step that Maven has no plugin for: unpacks the aar libraries (their classes go to
# target/classes), patches three things in their res that Debian's aapt v1 rejects, then runs aapt once
# over the app's and the libraries' res to write every R class and the resource apk that Robolectric loads.
set -euo pipefail
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"
res=() pkgs=()
for f in "$t"/aars/*.aar; do
  d="$t/aar/$(basename "$f" .aar)"
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$t/classes"
  done
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.galberio.daylightclock
PROPS
# the pom keeps the committed androidx/cardview/R.java out of the compile, and with it this path in every
# source root: the aapt-made one is compiled here instead
javac --release 17 -nowarn -d "$t/classes" "$t/generated-sources/r/androidx/cardview/R.java"
