#!/bin/sh
# Build step run by Maven at generate-sources: unzips the AARs that the pom fetched, puts their
# classes on the compile (or test) path, merges their assets, builds every resource with Debian's
# aapt (R.java for the app and each library package, target/resources.ap_) and writes the config
# through which Robolectric finds the app.
set -e
cd "$(dirname "$0")/.."
top=$(pwd)
t=target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf $t/aar-x $t/assets $t/generated-sources/r
mkdir -p $t/aar-x $t/assets $t/generated-sources/r $t/classes $t/test-classes/com/android/tools

res_args=""
packages=""
for aar in $t/aars/*.aar $t/aars-test/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar-x/$name
  unzip -qo "$aar" -d "$dir"
  classes=$t/classes
  case "$aar" in $t/aars-test/*) classes=$t/test-classes ;; esac
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." $t/assets/
  [ "$classes" = "$t/test-classes" ] && continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 refuses three forms that newer AAR resources use; rewrite the unzipped copies.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
      's{<id name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
       s{(<attr\b[^>]*>)}{my $a = $1; $a =~ s/\s+format="[^"]*"// if $a =~ /name="android:/; $a}ge' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res_args="$res_args -S $dir/res"
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    packages="$packages${packages:+:}$package"
  fi
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res_args \
  -A $t/assets --extra-packages "$packages" -I $framework -J $t/generated-sources/r -F $t/resources.ap_

cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/$t/resources.ap_
android_merged_assets=$top/$t/assets
android_custom_package=development.ultimapp.footballnewsdundeeunited
EOF
