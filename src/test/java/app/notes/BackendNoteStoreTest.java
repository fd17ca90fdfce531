/*
 * Saves, replaces and deletes notes in the shared note store under a Robolectric application, then
 * checks lookups and the by-date grouping, whose first group is the newest.
 */
package app.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import kotlin.Pair;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendNoteStoreTest {

    @Test
    public void notesAreSavedReplacedDeletedAndGroupedNewestDayFirst() {
        Context context = RuntimeEnvironment.getApplication();
        NoteStore store = NoteStore.INSTANCE;
        store.saveNote(context, new Note("a", "first", "one", 100L));
        store.saveNote(context, new Note("b", "second", "two", 200L));
        store.saveNote(context, new Note("c", "third", "three", 100L));
        // Saving id a again replaces the earlier note, so its content becomes edited instead of a
        // fourth note being added.
        store.saveNote(context, new Note("a", "first", "edited", 100L));
        store.deleteNote(context, "b");

        assertEquals("edited", store.findNote(context, "a").getNoteContent());
        assertNull(store.findNote(context, "b"));
        List<Pair<Long, List<Note>>> groups = store.groupByDate(context);
        // After b is deleted, a and c remain, both stamped 100, and they form a single group of
        // two.
        assertEquals(1, groups.size());
        assertEquals(2, groups.get(0).getSecond().size());

        store.saveNote(context, new Note("d", "fourth", "four", 300L));
        // The test expects the first group's key to be 300 once a note stamped 300 is added.
        assertEquals(Long.valueOf(300L), store.groupByDate(context).get(0).getFirst());
    }
}
