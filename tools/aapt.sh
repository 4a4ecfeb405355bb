#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources:  aapt.sh <basedir> <target> <framework-res.apk>
# 1. explode each AAR copied by maven-dependency-plugin to target/aar-files
# 2. put its classes.jar + libs/*.jar into target/classes (Maven never puts AAR classes on a class path)
# 3. aapt (v1) packages app res + every AAR's res -> R.java for the app and every library package,
#    target/resources.ap_ ; writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
BASE=$1 OUT=$2 FW=$3
X=$OUT/aar GEN=$OUT/generated-sources/aapt
rm -rf "$X" "$GEN" "$OUT/src" "$OUT/room-src"; mkdir -p "$X" "$GEN" "$OUT/classes" "$OUT/test-classes/com/android/tools"
res=() pkgs=()
for f in "$OUT"/aar-files/*.aar; do
  d=$X/$(basename "$f" .aar); mkdir -p "$d"
  unzip -qo "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$OUT/classes"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-only syntax -> aapt1: <id name=x/> ; attrs newer than framework-res (API 29), e.g. android:lStar (31)
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:(lStar)"\s*/>#<attr name="android_\1" format="float"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g' {} +
    # values for API 31+ name framework attrs that API 29's framework-res lacks (android:windowSplashScreen*)
    rm -rf "$d"/res/values-v3[0-9]*
    res+=(-S "$d/res")
  fi
  # a library needs an R class iff its R.txt is non-empty
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
rm -f "$OUT/classes/META-INF/MANIFEST.MF" "$OUT/classes/module-info.class"
python3 "$BASE/tools/public-xml.py" "$BASE"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${res[@]}" \
  -I "$FW" -J "$GEN" --extra-packages "$extra" -F "$OUT/resources.ap_"
set +x
# the R classes that the sources keep with their numbers: one copy each, the checked-in one
rm -f "$GEN/com/zensatec/cee/R.java" "$GEN/com/zensatec/ui/R.java" "$GEN/androidx/recyclerview/R.java"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
EOF
echo "aapt: ${#res[@]} -S args, R for $(echo "$extra" | tr ':' '\n' | wc -l) library packages"
