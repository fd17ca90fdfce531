/*
 * Four string keys, one per Note field, each produced by StringDecoder when the object is
 * initialized.
 */
package app.notes

import strings.StringDecoder

object NoteKeys {
    val KEY_ID = StringDecoder.decode("", "")
    val KEY_TITLE = StringDecoder.decode("", "")
    val KEY_CONTENT = StringDecoder.decode("", "")
    val KEY_INSERT_DATE = StringDecoder.decode("", "")
}
