/*
 * Schedule for one serial number; only serialNumber counts in equals and hashCode.
 */
package app.model

data class LocalPlanData(var serialNumber: String? = null) {
    var period: Int? = null
    var planDay: List<Int>? = null
    var startHour: Int? = null
    var startMinute: Int? = null
    var endHour: Int? = null
    var endMinute: Int? = null
}
