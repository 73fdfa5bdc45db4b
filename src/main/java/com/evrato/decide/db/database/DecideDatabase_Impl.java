/*
 * Implements DecideDatabase for Room. createOpenHelper builds a RoomOpenHelper whose delegate
 * creates, drops, opens and validates the decide table, and passes it to the configured SQLite
 * helper factory. Opening stores the database and initialises the invalidation tracker from
 * createInvalidationTracker, so tracking of decide starts only after the first open.
 * clearAllTables empties the table, and decideDao lazily builds one DecideDaoImpl that every
 * caller shares.
 */
package com.evrato.decide.db.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import decide.dao.DecideDao;
import decide.dao.DecideDaoImpl;

/**
 * The implementation Room's annotation processor would generate for {@link DecideDatabase}
 * (Room 2.4 shape); Room finds it by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DecideDatabase_Impl extends DecideDatabase {
    // Volatile, so that threads reading it without the lock in decideDao see a fully built
    // DecideDaoImpl.
    private volatile DecideDao _decideDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 matches the @Database version. The two strings after the delegate are
        // the identity hash and the legacy hash, which RoomOpenHelper checks against the row
        // stored in room_master_table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Must agree with onValidateSchema below. contents is the only nullable column,
                // and lastModify and create default to 0 when an insert leaves them out.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `decide` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `contents` TEXT, `lastModify` INTEGER NOT NULL DEFAULT 0, `create` INTEGER NOT NULL DEFAULT 0, `relyCount` INTEGER NOT NULL, `isShare` INTEGER NOT NULL, `shareType` INTEGER NOT NULL, `remark` TEXT NOT NULL, `relyId` TEXT NOT NULL, `relyType` INTEGER NOT NULL, `relyUserId` TEXT NOT NULL, `relyUserName` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the identity hash in the single master row; on later opens a stored hash
                // matching neither constructor string makes RoomOpenHelper throw.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a6d0b6d8f0a3c5e1b7d2e9f4c8a1b3d5')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs when a version change falls back to destructive migration; callbacks are
                // told after the drop, and the tables are then created again.
                _db.execSQL("DROP TABLE IF EXISTS `decide`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs only for a newly created file, after createAllTables, and passes the event to
            // each registered callback.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Set first, so that the tracker setup and the callbacks that follow work on the
                // opened database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops Room's FTS sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected shape of decide. Primary key position 1 marks id, and the "0" defaults
                // mirror the DEFAULT 0 in the CREATE statement.
                final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(13);
                _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("contents", new TableInfo.Column("contents", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("lastModify", new TableInfo.Column("lastModify", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columns.put("create", new TableInfo.Column("create", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columns.put("relyCount", new TableInfo.Column("relyCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("isShare", new TableInfo.Column("isShare", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("shareType", new TableInfo.Column("shareType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("relyId", new TableInfo.Column("relyId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("relyType", new TableInfo.Column("relyType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("relyUserId", new TableInfo.Column("relyUserId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("relyUserName", new TableInfo.Column("relyUserName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _info = new TableInfo("decide", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existing = TableInfo.read(_db, "decide");
                // Any difference in a column's type, nullability or default returns false with
                // both shapes in the message, and RoomOpenHelper turns that into an exception.
                if (!_info.equals(_existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "decide(com.evrato.decide.db.entity.Decide).\n Expected:\n" + _info + "\n Found:\n" + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a6d0b6d8f0a3c5e1b7d2e9f4c8a1b3d5", "b41f3e0c2d9a8e7f6c5b4a3d2e1f0a9b");
        // Carries over the file name, where null means an in-memory database, and the callback
        // above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or views, so both maps are empty and only decide is
        // tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "decide");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed, since the work below
        // runs synchronously.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deletes rows instead of dropping the table, so the schema and the master row stay
            // intact.
            _db.execSQL("DELETE FROM `decide`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, so it happens even if the delete throws. The checkpoint folds the
            // write-ahead log into the file, and VACUUM, which SQLite refuses inside a
            // transaction, runs only when no outer transaction is open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // DecideDao needs no type converters, so its entry is an empty list.
        _typeConvertersMap.put(DecideDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList();
    }

    @Override
    public DecideDao decideDao() {
        // Double-checked locking: the unlocked read is the fast path, and the second null check
        // under the lock stops two threads that both saw null from building two DAOs.
        if (_decideDao != null) {
            return _decideDao;
        } else {
            synchronized (this) {
                if (_decideDao == null) {
                    _decideDao = new DecideDaoImpl(this);
                }
                return _decideDao;
            }
        }
    }
}
