/*
 * Keeps every note as one Gson JSON array under a single preference key. Each write reloads the
 * whole list, changes it in memory and writes all of it back, and each read decodes the full list
 * again.
 */
package app.notes

import android.content.Context
import com.dorlarex.libui.utils.PreferenceStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import strings.StringDecoder

object NoteStore {
    private val STORAGE_KEY = StringDecoder.decode("", "")
    private val gson = Gson()

    private fun loadNotes(context: Context): List<Note> {
        val json = PreferenceStore.getString(context, STORAGE_KEY, "")

        val type = object : TypeToken<ArrayList<Note>>() {}.type
        // An empty stored string makes Gson return null, which becomes an empty list.
        return gson.fromJson(json, type) ?: ArrayList()
    }

    fun saveNote(context: Context, note: Note) {
        val notes = loadNotes(context).toMutableList()
        val index = notes.indexOfFirst { it.noteId == note.noteId }

        // indexOfFirst gives -1 when no note has this id, so a new id is appended and an existing
        // one is replaced at its current position.
        if (index == -1) notes.add(note) else notes[index] = note

        PreferenceStore.putValue(context, STORAGE_KEY, gson.toJson(notes))
    }

    fun deleteNote(context: Context, noteId: String) {
        val updated = loadNotes(context).toMutableList().filterNot { it.noteId == noteId }

        PreferenceStore.putValue(context, STORAGE_KEY, gson.toJson(updated))
    }

    fun findNote(context: Context, noteId: String) = loadNotes(context).find { it.noteId == noteId }

    fun Long.formatDate(): String {
        val sdf = SimpleDateFormat(StringDecoder.decode("", ""))
        return sdf.format(this)
    }

    /**
     * Notes share a group only when their insertDate values are exactly equal, and groups come
     * newest first: keys 100 and 200 give [200, 100].
     */
    fun groupByDate(context: Context): List<Pair<Long, List<Note>>> {
        return loadNotes(context)
            .groupBy { it.insertDate }
            .toList()
            .sortedByDescending { it.first }
            .toMutableList()
    }
}
