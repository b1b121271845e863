package com.lornetix.app

import com.lornetix.util.Caches

/** Business lines that own a home screen; hitch "1" and chartered "5" are halls entered from one. */
private val HOME_BUSINESSES = listOf("2", "3", "4")
private val ALL_BUSINESSES = listOf("1", "2", "3", "4", "5")

/**
 * The one business line that [businessId] stands for. A list such as "1,4" names the line that owns
 * the home screen (the first of "2", "3", "4" in the list), else the first of "5" / "1".
 * Null when no known id is given.
 */
private fun mainBusiness(businessId: String?): String? {
    val ids = businessId?.split(",")?.map { it.trim() }?.filter { it in ALL_BUSINESSES }.orEmpty()
    return ids.firstOrNull { it in HOME_BUSINESSES } ?: ids.firstOrNull()
}

/**
 * Runs the branch of the caller that belongs to a business line: "1" hitch (顺风车), "2" intercity
 * (城际), "3" taxi (出租车), "4" express (快车), "5" chartered (包车).
 *
 * [businessId] defaults to the driver's business type (`Caches.driverInfo?.driverBusinessType`,
 * possibly several ids such as "1,4"); the positional form passes an order's businessId. Only one
 * line counts (see [mainBusiness]): with "1,4" the express branch runs, not the hitch one. With no
 * known id nothing runs.
 *
 * Each caller uses one group of parameters; the groups are read from what their lambdas do:
 *
 * | line | positional slot / wallet | user page | MainActivity | hitch home | chartered home |
 * |---|---|---|---|---|---|
 * | "2" intercity | 1 [allType] | [lbs] | [onInstant] | [action1] | [onLocation] |
 * | "4" express | 2 [localType] | [care] | [onExpress] | [action1] | [onLocation] |
 * | "1" hitch | 3 [hitchType] | [och] | [onReservation] | [action2] | [onLocation] |
 * | "3" taxi | 4 [errandType] | [otherwise] | [onTaxi] | [action1] | [onLocation] |
 * | "5" chartered | 5 [freightType] | [with] | [onSpecial] | [action1] | [onWorkOpened] |
 *
 * - Positional calls `business(id, a, b, c, d, e)` fill [allType]..[freightType]: the second slot
 *   opens express screens, the third hitch, the fourth taxi, the fifth chartered ones; the first
 *   (another order-details page) is left to intercity.
 * - [action1] / [action2]: hitch screen reached from another line's home (back arrow) / hitch is
 *   the driver's own home (menu icon).
 * - [onLocation] / [onWorkOpened]: the same for the chartered screen.
 * - MainActivity's five branches do the same thing; its names only need to cover every line.
 */
fun business(
    businessId: String? = Caches.driverInfo?.driverBusinessType,
    allType: () -> Unit = {},
    localType: () -> Unit = {},
    hitchType: () -> Unit = {},
    errandType: () -> Unit = {},
    freightType: () -> Unit = {},
    lbs: () -> Unit = {},
    care: () -> Unit = {},
    och: () -> Unit = {},
    otherwise: () -> Unit = {},
    with: () -> Unit = {},
    onInstant: () -> Unit = {},
    onExpress: () -> Unit = {},
    onReservation: () -> Unit = {},
    onTaxi: () -> Unit = {},
    onSpecial: () -> Unit = {},
    action1: () -> Unit = {},
    action2: () -> Unit = {},
    onLocation: () -> Unit = {},
    onWorkOpened: () -> Unit = {},
) {
    val main = mainBusiness(businessId) ?: return
    when (main) {
        "2" -> { allType(); lbs(); onInstant() }
        "4" -> { localType(); care(); onExpress() }
        "1" -> { hitchType(); och(); onReservation() }
        "3" -> { errandType(); otherwise(); onTaxi() }
        "5" -> { freightType(); with(); onSpecial() }
    }
    if (main == "1") action2() else action1()
    if (main == "5") onWorkOpened() else onLocation()
}
