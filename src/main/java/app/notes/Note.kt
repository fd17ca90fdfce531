/*
 * Immutable note record whose noteId defaults to a new random UUID string.
 */
package app.notes

import java.util.UUID

data class Note(
    val noteId: String = UUID.randomUUID().toString(),
    val noteTitle: String,
    val noteContent: String,
    val insertDate: Long
)
