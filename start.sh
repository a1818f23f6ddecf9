#!/usr/bin/env bash
# Starts the app under Robolectric (see StartApp) against the stand-in for the app's server,
# which runs on this machine for as long as the app does.
set -euo pipefail
cd "$(dirname "$0")"
port=18765
java stubs/server/StandInServer.java "$port" stubs/server/data &
server=$!
trap 'kill $server' EXIT
mvn -q install -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstand-in.port="$port"
