/*
 * Writes go through an insertion adapter or an update adapter, each inside its own transaction,
 * and both reads share one cursor-reading helper. Both adapters bind through bindTemplate, so
 * columns one to six line up the same way in the INSERT and the UPDATE. The UPDATE then binds the
 * id a second time as its seventh argument, for the WHERE clause. The options list passes through
 * the one ContentsConverter in both directions, as JSON text in the contents column.
 */
package com.decide.app.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.decide.app.db.ContentsConverter;
import com.evrato.decide.db.entity.Template;

import java.util.ArrayList;
import java.util.List;

/**
 * Hand-written implementation of {@link TemplateDao} on the Room 2.4 runtime.
 */
public final class TemplateDaoImpl implements TemplateDao {
    public final RoomDatabase database;

    public final ContentsConverter contentsConverter = new ContentsConverter();

    private final EntityInsertionAdapter<Template> insertAdapter;

    private final EntityDeletionOrUpdateAdapter<Template> updateAdapter;

    public TemplateDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<Template>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a template with id 0 is inserted
                // without a given id. Any other id is inserted as given, and a constraint clash
                // makes OR ABORT fail the insert with an exception.
                return "INSERT OR ABORT INTO `template` (`id`,`title`,`repeat`,`isCustom`,`isListShow`,`contents`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Template entity) {
                bindTemplate(statement, entity);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Template>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `template` SET `id` = ?,`title` = ?,`repeat` = ?,`isCustom` = ?,`isListShow` = ?,`contents` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Template entity) {
                bindTemplate(statement, entity);
                // Index 7 is the WHERE id and takes the same value as index 1, so an update
                // rewrites a row in place and never moves it to another id.
                statement.bindLong(7, entity.getId());
            }
        };
    }

    /**
     * Booleans are stored as 1 or 0, which read() turns back into booleans with != 0.
     */
    private void bindTemplate(SupportSQLiteStatement statement, Template entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        statement.bindLong(3, entity.getRepeat() ? 1 : 0);
        statement.bindLong(4, entity.isCustom() ? 1 : 0);
        statement.bindLong(5, entity.isListShow() ? 1 : 0);
        statement.bindString(6, contentsConverter.fromContents(entity.getContents()));
    }

    @Override
    public void insert(Template template) {
        // The transaction commits only when the adapter call returns without throwing; finally
        // ends it on both paths, so a failed insert rolls back.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(template);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(Template template) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle returns the number of changed rows, which is dropped here: an id that matches
            // no row changes nothing and raises no error.
            updateAdapter.handle(template);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Template> getAll(boolean isListShow) {
        // IN with one bound value acts as equality; true binds 1 and false binds 0, as
        // bindTemplate stores the flag.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM template WHERE isListShow IN (?)", 1);
        query.bindLong(1, isListShow ? 1 : 0);
        return read(query);
    }

    @Override
    public Template getById(long id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM template WHERE id IN (?)", 1);
        query.bindLong(1, id);
        List<Template> list = read(query);
        // An id with no row gives null; otherwise the first row read is returned.
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Column indexes are looked up by name once per query, so the column order of SELECT * does
     * not matter, but a missing column throws. The finally closes the cursor and releases the
     * pooled query even when a row fails to convert.
     */
    private List<Template> read(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int repeatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repeat");
            int isCustomIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCustom");
            int isListShowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isListShow");
            int contentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contents");
            // getCount only presizes the list; an empty result gives an empty list, never null.
            List<Template> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments follow Template's order: id, title, repeat, isCustom, isListShow,
                // contents. A null contents column becomes an empty list in toContents.
                list.add(new Template(cursor.getLong(idIndex), cursor.getString(titleIndex),
                        cursor.getInt(repeatIndex) != 0, cursor.getInt(isCustomIndex) != 0,
                        cursor.getInt(isListShowIndex) != 0,
                        contentsConverter.toContents(cursor.getString(contentsIndex))));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
