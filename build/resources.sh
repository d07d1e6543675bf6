#!/usr/bin/env bash
# Unpacks each AAR's classes into target/classes; one aapt run writes R for the app and each AAR.
set -e
repo=$1; shift
res=""; packages=""
mkdir -p target/aar
for artifact in ${*#[}; do
  IFS=: read group id type version scope <<< "$artifact"
  [ "$type" = aar ] || continue
  dir=target/aar/$id
  unzip -qo "$repo/${group//.//}/$id/$version/$id-$version.aar" -d "$dir"
  unzip -qo "$dir/classes.jar" -d target/classes
  [ -d "$dir/res" ] && res="$res -S $dir/res"
  packages="$packages:$(grep -Po 'package="\K[^"]*' "$dir/AndroidManifest.xml")"
done
# This aapt reads <item type="id"> but not the newer <id> tag.
sed -i 's/<id /<item type="id" /' target/aar/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res \
  --extra-packages "${packages#:}" -J target/aar -F target/resources.apk
javac -d target/classes $(find target/aar -name R.java)
