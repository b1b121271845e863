package platform

fun PlatformServer.tripHandlers() {
}
