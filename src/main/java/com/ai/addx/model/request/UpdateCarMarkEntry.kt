/*
 * Request listing label ids to mark, unmark or delete, per-key lists of images to delete, and
 * merge pairs given as srcId and desId.
 */
package com.ai.addx.model.request

class UpdateCarMarkEntry : BaseEntry(){
    var markLabelIds: ArrayList<String>? = null
    var unmarkLabelIds: ArrayList<String>? = null
    var deleteLabelIds: ArrayList<String>? = null
    var deleteLabelImages: HashMap<String, ArrayList<String>>? = null
    var merges: ArrayList<Merge>? = null

    class Merge(var srcId: String?, var desId: String?)
}
