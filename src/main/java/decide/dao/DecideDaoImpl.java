/*
 * Stores and loads Decide records in the `decide` table through Room, offering insert, update,
 * delete, a lookup by id and a full listing as suspending calls. The constructor builds one
 * insertion adapter and two delete/update adapters, whose SQL and bind order fix how each Decide
 * field maps to a column. The write methods reuse those adapters inside an explicit transaction.
 * The read methods rebuild each Decide from a cursor row by column name, passing the stored
 * contents text through contentConverter. Every call is handed to CoroutinesRoom.execute, which
 * runs the work and resumes the given continuation with the result.
 */
package decide.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.evrato.decide.db.entity.Decide;
import com.evrato.decide.db.entity.DecideContent;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import decide.converter.DecideContentConverter;

/**
 * All fields are final and set once in the constructor, so the adapters and converter are shared
 * by every call made on one instance against the same database.
 */
public final class DecideDaoImpl implements DecideDao {
    /**
     * Used only on the read path to turn the stored contents text back into a list of
     * DecideContent; the write adapters serialize contents with Gson directly instead.
     */
    public final DecideContentConverter contentConverter = new DecideContentConverter();

    /**
     * Every adapter is built against this database and every execute call runs on it, so the
     * transactions begun in the write methods enclose the adapter statements.
     */
    public final RoomDatabase database;

    /**
     * Holds the prepared INSERT for one Decide; insert() is its only caller here.
     */
    public final EntityInsertionAdapter<Decide> insertAdapter;

    /**
     * Deletes by primary key only; no field other than id is bound.
     */
    public final EntityDeletionOrUpdateAdapter<Decide> deleteAdapter;

    /**
     * Rewrites every column of the row whose id matches the entity's id.
     */
    public final EntityDeletionOrUpdateAdapter<Decide> updateAdapter;

    /**
     * Each adapter pairs an SQL string with a bind method, and Room fills the statement's
     * placeholders by calling bind for the entity being written.
     */
    public DecideDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<Decide>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL, so a Decide with id 0 is written
                // with a NULL id while id 7 is written as 7. OR ABORT makes a constraint conflict
                // fail the statement with an exception instead of replacing the row. The 13
                // placeholders follow the column list order, which bind() must match.
                return "INSERT OR ABORT INTO `decide` (`id`,`title`,`contents`,`lastModify`,`create`,`relyCount`,`isShare`,`shareType`,`remark`,`relyId`,`relyType`,`relyUserId`,`relyUserName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Decide entity) {
                // Bind indexes are 1-based and follow the column list in the INSERT: 1 is id, 2 is
                // title, 3 is contents, and so on up to 13 for relyUserName.
                statement.bindLong(1, entity.getId());
                // Nullable text goes through bindNull, because Android's statement bindString
                // rejects a null value with an exception.
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                // contents are stored as JSON
                final String _tmp = new Gson().toJson(entity.getContents());
                // Unlike the other text columns, contents has no null branch; the Gson output
                // string is bound directly.
                statement.bindString(3, _tmp);
                statement.bindLong(4, entity.getLastModify());
                statement.bindLong(5, entity.getCreate());
                statement.bindLong(6, entity.getRelyCount());
                // SQLite has no boolean column type, so isShare is stored as 1 for true and 0 for
                // false; the read methods turn any nonzero value back into true.
                final int _tmp_1 = entity.isShare() ? 1 : 0;
                statement.bindLong(7, _tmp_1);
                statement.bindLong(8, entity.getShareType());
                if (entity.getRemark() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getRemark());
                }
                if (entity.getRelyId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getRelyId());
                }
                statement.bindLong(11, entity.getRelyType());
                if (entity.getRelyUserId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getRelyUserId());
                }
                if (entity.getRelyUserName() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getRelyUserName());
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Decide>(database) {
            @Override
            public String createQuery() {
                // Only the id decides which row goes; a Decide whose other fields differ from the
                // stored row still deletes it.
                return "DELETE FROM `decide` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Decide entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Decide>(database) {
            @Override
            public String createQuery() {
                // The id appears twice: once in SET and once in WHERE, giving 14 placeholders for
                // 13 columns.
                return "UPDATE OR ABORT `decide` SET `id` = ?,`title` = ?,`contents` = ?,`lastModify` = ?,`create` = ?,`relyCount` = ?,`isShare` = ?,`shareType` = ?,`remark` = ?,`relyId` = ?,`relyType` = ?,`relyUserId` = ?,`relyUserName` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Decide entity) {
                // Placeholders 1 to 13 mirror the insertion adapter's order, so both bind methods
                // must be changed together when a column is added or moved.
                statement.bindLong(1, entity.getId());
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                // contents are stored as JSON
                final String _tmp = new Gson().toJson(entity.getContents());
                statement.bindString(3, _tmp);
                statement.bindLong(4, entity.getLastModify());
                statement.bindLong(5, entity.getCreate());
                statement.bindLong(6, entity.getRelyCount());
                final int _tmp_1 = entity.isShare() ? 1 : 0;
                statement.bindLong(7, _tmp_1);
                statement.bindLong(8, entity.getShareType());
                if (entity.getRemark() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getRemark());
                }
                if (entity.getRelyId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getRelyId());
                }
                statement.bindLong(11, entity.getRelyType());
                if (entity.getRelyUserId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getRelyUserId());
                }
                if (entity.getRelyUserName() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getRelyUserName());
                }
                // Placeholder 14 feeds WHERE with the same id bound at 1, so an entity with id 5
                // updates row 5 and sets its id to 5 again; this update cannot move a row to a new
                // id.
                statement.bindLong(14, entity.getId());
            }
        };
    }

    /**
     * The Object return and Continuation parameter follow Kotlin's suspend-function convention:
     * the result is either the completed value or a suspension marker, with the continuation
     * resumed later. The true argument asks Room to run the callable as a transactional write.
     */
    @Override
    public Object insert(final Decide decide, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The explicit transaction wraps the single insert so that, on any exception,
                // setTransactionSuccessful is skipped and endTransaction in the finally block
                // rolls the change back.
                database.beginTransaction();
                try {
                    // With OR ABORT, inserting an id that already exists throws here, so the
                    // exception propagates to the caller through the continuation.
                    insertAdapter.insert(decide);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs whether the insert succeeded or threw; it commits only if
                    // setTransactionSuccessful was reached.
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns the matching Decide, or null when no row has that id.
     */
    @Override
    public Object getById(final long id, Continuation<? super Decide> continuation) {
        // IN with a single placeholder matches the same rows as id = ?, so at most one row is
        // expected when id is the key.
        final String sql = "SELECT * FROM decide WHERE id IN (?)";
        // The query is acquired with one argument slot for the id; the statement is released in
        // the finally block after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // The cancellation signal lets Room abort the running SQLite query when the calling
        // coroutine is cancelled; false marks this as a read outside a transaction.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Decide>() {
            @Override
            public Decide call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once before reading, since SELECT *
                    // gives no fixed order; a missing column throws here rather than returning
                    // wrong data.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(_cursor, "contents");
                    final int _cursorIndexOfLastModify = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModify");
                    final int _cursorIndexOfCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "create");
                    final int _cursorIndexOfRelyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "relyCount");
                    final int _cursorIndexOfIsShare = CursorUtil.getColumnIndexOrThrow(_cursor, "isShare");
                    final int _cursorIndexOfShareType = CursorUtil.getColumnIndexOrThrow(_cursor, "shareType");
                    final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
                    final int _cursorIndexOfRelyId = CursorUtil.getColumnIndexOrThrow(_cursor, "relyId");
                    final int _cursorIndexOfRelyType = CursorUtil.getColumnIndexOrThrow(_cursor, "relyType");
                    final int _cursorIndexOfRelyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "relyUserId");
                    final int _cursorIndexOfRelyUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "relyUserName");
                    final Decide _result;
                    // Only the first row is read. If the cursor is empty, the result is null
                    // instead of an exception.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmp;
                        // A NULL contents column is passed as null to the converter, which then
                        // decides what list, if any, to return.
                        if (_cursor.isNull(_cursorIndexOfContents)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfContents);
                        }
                        final List<DecideContent> _tmpContents = contentConverter.toDecideContents(_tmp);
                        // The Decide constructor takes only id, title and contents; the remaining
                        // ten columns are copied in through setters afterwards.
                        _result = new Decide(_tmpId,_tmpTitle,_tmpContents);
                        final long _tmpLastModify;
                        _tmpLastModify = _cursor.getLong(_cursorIndexOfLastModify);
                        _result.setLastModify(_tmpLastModify);
                        final long _tmpCreate;
                        _tmpCreate = _cursor.getLong(_cursorIndexOfCreate);
                        _result.setCreate(_tmpCreate);
                        final long _tmpRelyCount;
                        _tmpRelyCount = _cursor.getLong(_cursorIndexOfRelyCount);
                        _result.setRelyCount(_tmpRelyCount);
                        final boolean _tmpIsShare;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsShare);
                        // Any nonzero stored value counts as shared: 1 gives true, 0 gives false,
                        // and 2 would also give true.
                        _tmpIsShare = _tmp_1 != 0;
                        _result.setShare(_tmpIsShare);
                        final int _tmpShareType;
                        _tmpShareType = _cursor.getInt(_cursorIndexOfShareType);
                        _result.setShareType(_tmpShareType);
                        final String _tmpRemark;
                        if (_cursor.isNull(_cursorIndexOfRemark)) {
                            _tmpRemark = null;
                        } else {
                            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                        }
                        _result.setRemark(_tmpRemark);
                        final String _tmpRelyId;
                        if (_cursor.isNull(_cursorIndexOfRelyId)) {
                            _tmpRelyId = null;
                        } else {
                            _tmpRelyId = _cursor.getString(_cursorIndexOfRelyId);
                        }
                        _result.setRelyId(_tmpRelyId);
                        final int _tmpRelyType;
                        _tmpRelyType = _cursor.getInt(_cursorIndexOfRelyType);
                        _result.setRelyType(_tmpRelyType);
                        final String _tmpRelyUserId;
                        if (_cursor.isNull(_cursorIndexOfRelyUserId)) {
                            _tmpRelyUserId = null;
                        } else {
                            _tmpRelyUserId = _cursor.getString(_cursorIndexOfRelyUserId);
                        }
                        _result.setRelyUserId(_tmpRelyUserId);
                        final String _tmpRelyUserName;
                        if (_cursor.isNull(_cursorIndexOfRelyUserName)) {
                            _tmpRelyUserName = null;
                        } else {
                            _tmpRelyUserName = _cursor.getString(_cursorIndexOfRelyUserName);
                        }
                        _result.setRelyUserName(_tmpRelyUserName);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing the cursor and then releasing the pooled statement happen even if
                    // mapping throws, so neither leaks on a failed read.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Runs the delete as a transactional write, following the same commit-or-rollback pattern as
     * insert.
     */
    @Override
    public Object delete(final Decide decide, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // handle returns the number of rows affected, which is ignored here, so
                    // deleting a Decide whose id matches no row completes without error.
                    deleteAdapter.handle(decide);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns every row as a list in whatever order SQLite yields, since the query has no ORDER
     * BY.
     */
    @Override
    public Object getAll(Continuation<? super List<Decide>> continuation) {
        final String sql = "SELECT * FROM decide";
        // Zero argument slots, because this query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Decide>>() {
            @Override
            public List<Decide> call() throws Exception {
                // Same cursor handling and cancellation as getById, but every row is mapped
                // instead of just the first.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(_cursor, "contents");
                    final int _cursorIndexOfLastModify = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModify");
                    final int _cursorIndexOfCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "create");
                    final int _cursorIndexOfRelyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "relyCount");
                    final int _cursorIndexOfIsShare = CursorUtil.getColumnIndexOrThrow(_cursor, "isShare");
                    final int _cursorIndexOfShareType = CursorUtil.getColumnIndexOrThrow(_cursor, "shareType");
                    final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
                    final int _cursorIndexOfRelyId = CursorUtil.getColumnIndexOrThrow(_cursor, "relyId");
                    final int _cursorIndexOfRelyType = CursorUtil.getColumnIndexOrThrow(_cursor, "relyType");
                    final int _cursorIndexOfRelyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "relyUserId");
                    final int _cursorIndexOfRelyUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "relyUserName");
                    // The list is presized to the row count, so an empty table gives an empty
                    // list, never null.
                    final List<Decide> _result = new ArrayList<Decide>(_cursor.getCount());
                    // A fresh cursor sits before the first row, so moveToNext both advances and
                    // ends the loop after the last row.
                    while (_cursor.moveToNext()) {
                        final Decide _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfContents)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfContents);
                        }
                        // Each row's contents text goes through the same converter as getById, so
                        // both read paths build the contents list the same way.
                        final List<DecideContent> _tmpContents = contentConverter.toDecideContents(_tmp);
                        _item = new Decide(_tmpId,_tmpTitle,_tmpContents);
                        final long _tmpLastModify;
                        _tmpLastModify = _cursor.getLong(_cursorIndexOfLastModify);
                        _item.setLastModify(_tmpLastModify);
                        final long _tmpCreate;
                        _tmpCreate = _cursor.getLong(_cursorIndexOfCreate);
                        _item.setCreate(_tmpCreate);
                        final long _tmpRelyCount;
                        _tmpRelyCount = _cursor.getLong(_cursorIndexOfRelyCount);
                        _item.setRelyCount(_tmpRelyCount);
                        final boolean _tmpIsShare;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsShare);
                        // The same nonzero-is-true rule as getById applies, so both read paths
                        // agree on isShare.
                        _tmpIsShare = _tmp_1 != 0;
                        _item.setShare(_tmpIsShare);
                        final int _tmpShareType;
                        _tmpShareType = _cursor.getInt(_cursorIndexOfShareType);
                        _item.setShareType(_tmpShareType);
                        final String _tmpRemark;
                        if (_cursor.isNull(_cursorIndexOfRemark)) {
                            _tmpRemark = null;
                        } else {
                            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                        }
                        _item.setRemark(_tmpRemark);
                        final String _tmpRelyId;
                        if (_cursor.isNull(_cursorIndexOfRelyId)) {
                            _tmpRelyId = null;
                        } else {
                            _tmpRelyId = _cursor.getString(_cursorIndexOfRelyId);
                        }
                        _item.setRelyId(_tmpRelyId);
                        final int _tmpRelyType;
                        _tmpRelyType = _cursor.getInt(_cursorIndexOfRelyType);
                        _item.setRelyType(_tmpRelyType);
                        final String _tmpRelyUserId;
                        if (_cursor.isNull(_cursorIndexOfRelyUserId)) {
                            _tmpRelyUserId = null;
                        } else {
                            _tmpRelyUserId = _cursor.getString(_cursorIndexOfRelyUserId);
                        }
                        _item.setRelyUserId(_tmpRelyUserId);
                        final String _tmpRelyUserName;
                        if (_cursor.isNull(_cursorIndexOfRelyUserName)) {
                            _tmpRelyUserName = null;
                        } else {
                            _tmpRelyUserName = _cursor.getString(_cursorIndexOfRelyUserName);
                        }
                        _item.setRelyUserName(_tmpRelyUserName);
                        // Rows are appended in cursor order, so the list order matches the order
                        // of the query result.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs even when a column lookup throws partway, closing the cursor and
                    // returning the statement to Room's pool.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Writes every field of the given Decide over the stored row with the same id, as a
     * transactional write.
     */
    @Override
    public Object update(final Decide decide, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // handle returns the count of updated rows, which is dropped here, so updating
                    // an id that is not stored changes nothing and raises no error. An OR ABORT
                    // constraint failure throws instead, and the transaction rolls back.
                    updateAdapter.handle(decide);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Commits only if setTransactionSuccessful ran; otherwise the update is
                    // undone.
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
