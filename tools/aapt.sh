#!/usr/bin/env bash
# aapt.sh <source root (holds main/)> <project.build.directory> <unpacked aars dir> [extra:packages]
# Compiles main/res + the res/ of every unpacked aar with Debian's aapt (v1) into
#   <build>/generated-sources/r/**/R.java  for the app package, every aar package that has
#       resources (skipped if a committed main/java/<pkg>/R.java exists) and extra packages
#   <build>/app-res.apk  (binary AndroidManifest.xml + resources.arsc + assets) for Robolectric
set -euo pipefail
src=$1; target=$2; aars=$3; extra=${4:-}
framework=/usr/share/android-framework-res/framework-res.apk
res_args=(-S "$src/main/res")     # first -S wins on conflicts: app overrides libraries
pkgs=()
[ -n "$extra" ] && pkgs+=("$extra")
for d in "$aars"/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  res_args+=(-S "${d%/}/res")
  pkg=$(sed -n '/package="/{s/.*package="\([^"]*\)".*/\1/p;q}' "$d/AndroidManifest.xml")
  if [ -f "$src/main/java/${pkg//.//}/R.java" ]; then
    echo "aapt.sh: not generating R for $pkg (committed src/main/java/${pkg//.//}/R.java)"
  else
    pkgs+=("$pkg")
  fi
done
asset_args=()
[ -d "$src/main/assets" ] && asset_args=(-A "$src/main/assets")
# aapt1 wants attr as the first type, but the committed R classes pin attr to type 0x04 and leave
# types 0x01-0x03 empty: every other type the resources hold gets a pin of its own to a free type id.
# A first pass without the pins lists the types; the pins go to <build>/type-pins/values/public.xml.
pins="$target/type-pins"; probe="$target/type-probe"
rm -rf "$pins" "$probe" "$target/generated-sources/r"; mkdir -p "$pins/values" "$probe/res" "$target/generated-sources/r"
cp -r "$src/main/res/." "$probe/res/"; rm -f "$probe/res/values/public.xml"
aapt package -f -m --auto-add-overlay -M "$src/main/AndroidManifest.xml" -I "$framework" \
  -S "$probe/res" "${res_args[@]:2}" -J "$probe"
pinned=$(sed -n 's/.*<public type="\([a-z]*\)".*id="0x7f\(..\).*/\1 \2/p' "$src/main/res/values/public.xml" | sort -u)
free=$(for i in $(seq 1 60); do printf '%02x\n' $((i + 3)); done | grep -vxF -f <(echo "$pinned" | cut -d' ' -f2))
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  find "$probe" -name R.java -print -quit | xargs awk '/public static final class [a-z]+ \{/ {t=$5; next}
    t != "" && /public static final int [A-Za-z0-9_]+=/ {sub(/=.*/, "", $5); print t, $5; t=""}' |
  while read -r type name; do
    [ "$type" = styleable ] || [[ $'\n'"$pinned" == *$'\n'"$type "* ]] && continue
    slot=${free%%$'\n'*}; free=${free#*$'\n'}  # no pipes that a reader may close early (pipefail)
    echo "  <public type=\"$type\" name=\"$name\" id=\"0x7f${slot}0000\" />"
  done
  echo '</resources>'; } > "$pins/values/public.xml"
res_args+=(-S "$pins")
aapt package -f -m --auto-add-overlay \
  -M "$src/main/AndroidManifest.xml" -I "$framework" \
  "${res_args[@]}" "${asset_args[@]}" \
  -J "$target/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F "$target/app-res.apk"
