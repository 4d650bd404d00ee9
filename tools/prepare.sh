#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the Android archives onto the class path,
# makes R and the compiled resources with aapt, lays out the listed sources for the compilers and
# tells Robolectric where the manifest and resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
t=$base/target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/aar" "$t/generated-sources/r"

# 1. Unpack each archive once: classes into the class path, res kept for aapt.
unpack() { # $1 = folder of .aar files, $2 = class folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ "$1" = "$t/test-aars" ] && [ -e "$t/aars/$name.aar" ] && continue
    dir=$t/aar/$name
    [ -d "$dir" ] && continue
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    # aapt (v1) cannot read a few newer forms in library resources; rewrite the unpacked copies.
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec \
        sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
      python3 "$base/tools/fix_attrs.py" "$dir/res"
    fi
  done
}
unpack "$t/aars" "$t/classes"
unpack "$t/test-aars" "$t/test-classes"

# 2. R (compiled into target/classes) for the app and for each library package whose classes read its own R; compiled resources.
mkdir -p "$base/src/main/res" "$base/src/main/assets"
res_args=(-S "$base/src/main/res")
packages=()
for aar in "$t"/aars/*.aar; do
  dir=$t/aar/$(basename "$aar" .aar)
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && [ -e "$dir/classes.jar" ] && \
     grep -a -q "${pkg//./\/}/R\\$" < <(unzip -p "$dir/classes.jar" 2>/dev/null); then
    packages+=("$pkg")
  fi
done
stamp=$t/generated-sources/r.stamp
inputs=$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" -newer "$stamp" 2>/dev/null | head -1 || true)
if [ ! -e "$stamp" ] || [ -n "$inputs" ]; then
  rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
  extra=$(IFS=:; echo "${packages[*]}")
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
    -A "$base/src/main/assets" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.ap_"
  # R is only constants: compiled here once, both compilers read it as classes.
  javac -nowarn -encoding UTF-8 -d "$t/classes" $(find "$t/generated-sources/r" -name R.java)
  # javac inlines R's ids into the classes that read them: with no record of the last build, the
  # compiler plugin compiles every source again against the new R.
  rm -rf "$t/maven-status"
  touch "$stamp"
fi

# 3. The first commit's files that are in the build (tools/sources.txt), laid out for the compilers.
rm -rf "$t/app-src"; mkdir -p "$t/app-src"
grep -v -e '^#' -e '^\s*$' "$base/tools/sources.txt" | while read -r pattern; do
  for f in $base/src/main/java/$pattern; do
    [ -e "$f" ] || { echo "tools/sources.txt: no file for $pattern" >&2; exit 1; }
    # a folder stands for every source below it
    (cd "$base/src/main/java" && find "${f#$base/src/main/java/}" -name '*.java' -o -name '*.kt') | while read -r rel; do
      mkdir -p "$t/app-src/$(dirname "$rel")"
      ln -sf "$base/src/main/java/$rel" "$t/app-src/$rel"
    done
  done
done

# 4. Robolectric reads the manifest and the compiled resources from here.
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_merged_assets=$base/src/main/assets
PROPS
