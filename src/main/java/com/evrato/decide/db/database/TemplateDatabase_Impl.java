/*
 * Implements TemplateDatabase for Room around a single template table. createOpenHelper builds the
 * RoomOpenHelper whose delegate creates, drops, validates and opens that table; opening also hands
 * the database to the invalidation tracker built by createInvalidationTracker. clearAllTables
 * empties the table away from the main thread, and templateDao lazily creates one TemplateDaoImpl
 * that every later call returns.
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

import com.decide.app.db.dao.TemplateDao;
import com.decide.app.db.dao.TemplateDaoImpl;

/**
 * The implementation Room's annotation processor would generate for {@link TemplateDatabase}
 * (Room 2.4 shape); Room finds it by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TemplateDatabase_Impl extends TemplateDatabase {
    // templateDao reads this field without a lock, so volatile is what makes other threads see a
    // finished TemplateDaoImpl.
    private volatile TemplateDao _templateDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper compares version 1 with the file's version to decide whether to migrate.
        // It compares the identity hash passed after the delegate with the one stored in
        // room_master_table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every column is NOT NULL and none has a default, so an insert must supply all
                // five columns besides id; repeat, isCustom and isListShow are stored as INTEGER.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `template` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `repeat` INTEGER NOT NULL, `isCustom` INTEGER NOT NULL, `isListShow` INTEGER NOT NULL, `contents` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c2e8f1a9b3d7e6c4a0f2b8d1e9c3a7f')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops only template. Callbacks then hear of the destructive migration, and
                // RoomOpenHelper creates the table again.
                _db.execSQL("DROP TABLE IF EXISTS `template`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Runs only for a new file, after createAllTables has made the table and written
                // the hash.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Order matters: mDatabase is assigned before the tracker is initialised on it and
                // before user callbacks run.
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
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Six columns are expected, each non-null with no default; only id has primary key
                // position 1.
                final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(6);
                _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("repeat", new TableInfo.Column("repeat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("isCustom", new TableInfo.Column("isCustom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("isListShow", new TableInfo.Column("isListShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("contents", new TableInfo.Column("contents", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _info = new TableInfo("template", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existing = TableInfo.read(_db, "template");
                if (!_info.equals(_existing)) {
                    // The message names the entity class and prints the expected and found shapes,
                    // which is what the resulting exception shows when the schema changes without
                    // a migration.
                    return new RoomOpenHelper.ValidationResult(false, "template(com.evrato.decide.db.entity.Template).\n Expected:\n" + _info + "\n Found:\n" + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5c2e8f1a9b3d7e6c4a0f2b8d1e9c3a7f", "e7a1c9f3b5d2e8a4c6f0b1d3e5a7c9f2");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only template is observed; with no views or FTS tables, both maps stay empty.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "template");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Uses DELETE, which keeps the table and its schema, so the validation above still
            // passes after clearing.
            _db.execSQL("DELETE FROM `template`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after endTransaction so the checkpoint sees committed data; VACUUM is skipped
            // while a caller's outer transaction is still open, since SQLite cannot vacuum inside
            // one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // TemplateDao needs no converters, so its list is empty.
        _typeConvertersMap.put(TemplateDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // Empty, since the database has no auto-migrations from an earlier version.
        return Arrays.asList();
    }

    @Override
    public TemplateDao templateDao() {
        // Returns the cached DAO without locking once it is set; the check is repeated inside
        // synchronized so that concurrent first calls still build only one.
        if (_templateDao != null) {
            return _templateDao;
        } else {
            synchronized (this) {
                if (_templateDao == null) {
                    _templateDao = new TemplateDaoImpl(this);
                }
                return _templateDao;
            }
        }
    }
}
