package platform

fun PlatformServer.homeHandlers() {
}
