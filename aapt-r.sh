#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied, then (main mode) runs Debian's aapt v1 to
# generate R.java for the app package and every AAR package, plus the resources apk for Robolectric.
# usage: aapt-r.sh <basedir> <build dir> <framework-res.apk> [main|test]
set -euo pipefail
base=$1; build=$2; fw=$3; mode=${4:-main}

unpack() { # <dir of .aar files> <dest root>
  mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    d="$2/$(basename "$f" .aar)"
    [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    # aapt2-only syntax in AAR values that aapt v1 rejects, rewritten to equivalent aapt v1 syntax:
    #  <id name="x"/>                        -> <item type="id" name="x"/>  ("Found tag id where item is expected")
    #  <attr format="f" name="android:x"/>   -> <attr name="android:x"/>    ("Attribute android:x has already been defined")
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      #  "@id/x" used before the "@+id/x" that declares it (aapt2 allows forward references) -> "@+id/x"
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  done
}

if [ "$mode" = test ]; then unpack "$build/test-aar-files" "$build/test-aars"; exit 0; fi

unpack "$build/aar-files" "$build/aars"
gen=$build/generated-sources/r
mkdir -p "$build/robolectric"
res_args=(-S "$base/src/main/res")   # app res first: highest priority
for d in $(ls -d "$build"/aars/*/ 2>/dev/null | sort); do
  d=${d%/}
  m=$d/AndroidManifest.xml
  [ -f "$m" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$gen" "$build/robolectric/resources.ap_"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${assets[@]}" \
  -I "$fw" \
  -J "$gen" --output-text-symbols "$build/robolectric" \
  -F "$build/robolectric/resources.ap_"

# Library R classes: for each AAR, the symbols its own R.txt lists, with the ids of this app's
# merged table (what AGP does). Library bytecode reads them with getstatic at run time.
for d in $(ls -d "$build"/aars/*/ 2>/dev/null | sort); do
  d=${d%/}; m=$d/AndroidManifest.xml; [ -f "$m" ] || continue
  p=$(tr '\n' ' ' < "$m" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$p" ] || continue
  out=$gen/${p//.//}/R.java
  [ -f "$out" ] && continue              # same package seen already (or the app's own)
  [ "$p" = androidx.cardview ] && continue  # first-commit src/main/java/androidx/cardview/R.java, ids kept by res/values/public.xml
  syms=$d/R.txt; [ -s "$syms" ] || continue   # no resources, no R
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$p" '
    FNR==NR { key=$2" "$3; v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[key]=v; kind[key]=$1; next }
    { key=$2" "$3; if (key in val && !(key in seen)) { seen[key]=1; t[$2]=t[$2] sprintf("    public static final %s %s = %s;\n", kind[key], $3, val[key]) } }
    END { printf "package %s;\n\npublic final class R {\n", pkg
          for (ty in t) printf "  public static final class %s {\n%s  }\n", ty, t[ty]
          print "}" }' "$build/robolectric/R.txt" "$syms" > "$out"
done
echo "aapt: $(find "$gen" -name R.java | wc -l) R.java files from $(( ${#res_args[@]} / 2 )) res dirs"
