#!/usr/bin/env bash
# unpack-aars.sh <dir with *.aar> <unpack dir> <classes dir>
# Unpacks every aar to <unpack dir>/<name>/ and merges its classes.jar (+ libs/*.jar) into
# <classes dir>. Rewrites aapt2-only <id name="x"/> in values to aapt1's <item type="id" .../>.
set -euo pipefail
src=$1; out=$2; classes=$3
rm -rf "$out"; mkdir -p "$out" "$classes"
shopt -s nullglob
for aar in "$src"/*.aar; do
  d="$out/$(basename "$aar" .aar)"
  mkdir -p "$d" && (cd "$d" && jar xf "$aar")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do (cd "$classes" && jar xf "$j"); done
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec \
      sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  fi
done
rm -rf "$classes/META-INF/MANIFEST.MF"
