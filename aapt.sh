#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that dependency:copy-dependencies left in
# target/aar/{main,test}, patches the AAR resource XML that Debian's aapt 1 rejects, puts the AARs' classes on
# the class path (target/classes, target/test-classes) and runs aapt to make R and target/resources.ap_.
# Usage: aapt.sh <basedir> <build dir> <framework-res.apk>
set -euo pipefail
base=$1 out=$2 framework=$3
for kind in main test; do
  classes=$out/classes; [ "$kind" = test ] && classes=$out/test-classes
  mkdir -p "$classes"
  for aar in "$out"/aar/$kind/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' -d "$classes"
    done
  done
done
# aapt 1: <id name="x"/> -> <item type="id" name="x"/>; no format on framework attrs in styleables
find "$out"/aar/main/*/res -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name=("[^"]*")[[:space:]]*/>#<item type="id" name=\1/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
# aapt 1 refuses forward @id references in layouts
find "$out"/aar/main/*/res -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i 's#="@id/#="@+id/#g'
res_args=() packages=()
for dir in "$out"/aar/main/*/; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
gen=$out/generated-sources/aapt
rm -rf "$gen" && mkdir -p "$gen"
# classes compiled against an older R inline its old ids: compile the app anew
rm -rf "$out/classes/com/example/generalforeigners"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$gen" -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -A "$base/src/main/assets" -S "$base/src/main/res" "${res_args[@]}" \
  ${extra:+--extra-packages "$extra"} -F "$out/resources.ap_"
