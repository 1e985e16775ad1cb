/*
 * Maps SetService objects to the six columns of the SET_SERVICE table, in the order _id, NAME,
 * IS_HTTPS, IS_DEFAULT, HOST, PORT. createTable and dropTable manage the table. The two bindValues
 * overloads write an entity into statement parameters 1 to 6, and readKey and both readEntity
 * methods read the same columns back from a given cursor offset. The two boolean fields are stored
 * as integer 0 or 1 in NOT NULL columns, while id and the text fields may be NULL.
 * updateKeyAfterInsert writes the new row id back into the entity after an insert.
 */
package com.obriren.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SET_SERVICE".
 */
public class SetServiceDao extends AbstractDao<SetService, Long> {

    public static final String TABLENAME = "SET_SERVICE";

    public static class Properties {
        /**
         * Each ordinal is the column's position relative to the read offset and one less than its
         * bind parameter index; for example Host is ordinal 4, bound at parameter 5 and read at
         * offset + 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * The boolean properties map to INTEGER columns holding 0 or 1.
         */
        public final static Property IsHttps = new Property(2, boolean.class, "isHttps", false, "IS_HTTPS");
        public final static Property IsDefault = new Property(3, boolean.class, "isDefault", false, "IS_DEFAULT");
        public final static Property Host = new Property(4, String.class, "host", false, "HOST");
        public final static Property Port = new Property(5, String.class, "port", false, "PORT");
    }

    public SetServiceDao(DaoConfig config) {
        super(config);
    }

    public SetServiceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // IS_HTTPS and IS_DEFAULT are declared NOT NULL, which is why bindValues always binds them
        // and never skips them the way it skips null strings.
        db.execSQL("CREATE TABLE " + constraint + "\"SET_SERVICE\" (" + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,\"NAME\" TEXT,\"IS_HTTPS\" INTEGER NOT NULL,\"IS_DEFAULT\" INTEGER NOT NULL,\"HOST\" TEXT,\"PORT\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SET_SERVICE\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SetService entity) {
        // Clearing first means a skipped id, name, host or port is stored as NULL, not as a value
        // left from an earlier bind.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // true is bound as 1 and false as 0, so these two parameters always have a value and
        // satisfy the NOT NULL columns.
        stmt.bindLong(3, entity.getIsHttps() ? 1L : 0L);
        stmt.bindLong(4, entity.getIsDefault() ? 1L : 0L);
        String host = entity.getHost();
        if (host != null) {
            stmt.bindString(5, host);
        }
        String port = entity.getPort();
        if (port != null) {
            stmt.bindString(6, port);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload; the parameter indexes and the 1/0 boolean encoding
     * must stay the same in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SetService entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getIsHttps() ? 1L : 0L);
        stmt.bindLong(4, entity.getIsDefault() ? 1L : 0L);
        String host = entity.getHost();
        if (host != null) {
            stmt.bindString(5, host);
        }
        String port = entity.getPort();
        if (port != null) {
            stmt.bindString(6, port);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset points at the _id column of the row; a NULL value gives null.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public SetService readEntity(Cursor cursor, int offset) {
        // The booleans are read with getShort, and any nonzero value counts as true: a stored 1
        // gives isHttps true and 0 gives false. There is no isNull check on these two because
        // their columns are NOT NULL.
        return new SetService(
            cursor.isNull(offset) ? null : cursor.getLong(offset),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.getShort(offset + 2) != 0,
            cursor.getShort(offset + 3) != 0,
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    public void readEntity(Cursor cursor, SetService entity, int offset) {
        // Fills an existing object with the same column order and decoding as the
        // constructor-based readEntity above.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsHttps(cursor.getShort(offset + 2) != 0);
        entity.setIsDefault(cursor.getShort(offset + 3) != 0);
        entity.setHost(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPort(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(SetService entity, long rowId) {
        // Copies the new row id into the entity so it now has a key for later updates and deletes.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SetService entity) {
        // Returns null for a null entity or for one whose id is still null.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(SetService entity) {
        // Requires a non-null entity; an entity that has not yet been inserted gives false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
