#!/bin/sh
# Starts Nombres en Lettres on the device console (Robolectric): type lines on standard input, see README.md.
cd "$(dirname "$0")" || exit 1
mvn -q -DskipTests test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test </dev/null >&2 || exit 1
exec java -cp "target/test-classes:target/classes:$(cat target/classpath.txt):target/monitor/classes.jar" \
	-Drobolectric.usePreinstrumentedJars=false -Dnombres_en_lettres.serveur=127.0.0.1 device.DeviceConsole
