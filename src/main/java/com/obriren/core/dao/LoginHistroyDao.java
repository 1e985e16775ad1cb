/*
 * Maps LoginHistroy objects to rows of the LOGIN_HISTROY table for greenDAO. createTable and
 * dropTable issue the DDL, and bindValues writes an entity into an insert or update statement.
 * readKey and readEntity turn cursor columns back into objects, and updateKeyAfterInsert copies
 * the new row id into the entity. Column positions are fixed: _id is at 0 and USERNAME at 1,
 * matching the Properties ordinals and statement parameters 1 and 2.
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
 * DAO for table "LOGIN_HISTROY".
 */
public class LoginHistroyDao extends AbstractDao<LoginHistroy, Long> {

    public static final String TABLENAME = "LOGIN_HISTROY";

    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag and column name; each
         * ordinal must match the column's position in CREATE TABLE.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Username = new Property(1, String.class, "username", false, "USERNAME");
    }

    public LoginHistroyDao(DaoConfig config) {
        super(config);
    }

    public LoginHistroyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because the INTEGER primary key uses AUTOINCREMENT, an insert with a null id gets a new
        // row id, and ids of deleted rows are not reused.
        db.execSQL("CREATE TABLE " + constraint + "\"LOGIN_HISTROY\" (" + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,\"USERNAME\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGIN_HISTROY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginHistroy entity) {
        // clearBindings resets every parameter to NULL so a reused statement keeps no values from
        // a previous entity. A null id or username is then stored as SQL NULL, and a null id lets
        // SQLite assign the key.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for the raw Android statement type; the
     * parameter indexes in both overloads must stay the same.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginHistroy entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the entity can be read from
        // any position in a wider row. A NULL _id gives null.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public LoginHistroy readEntity(Cursor cursor, int offset) {
        return new LoginHistroy(
            cursor.isNull(offset) ? null : cursor.getLong(offset),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public void readEntity(Cursor cursor, LoginHistroy entity, int offset) {
        // Overwrites both fields of an existing object instead of creating a new one, using the
        // same column order as the method above.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setUsername(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(LoginHistroy entity, long rowId) {
        // After an insert that returned row id 7, the entity's id becomes 7, so later updates and
        // deletes can find the row by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LoginHistroy entity) {
        // Gives null both for a null entity and for one not yet inserted.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(LoginHistroy entity) {
        // Requires a non-null entity; an entity whose id is still null gives false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
