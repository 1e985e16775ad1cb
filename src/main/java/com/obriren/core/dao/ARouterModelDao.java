/*
 * Maps ARouterModel rows to and from the AROUTER_MODEL table. The five Properties fix each
 * column's position, and the methods depend on it: bindValues binds fields to parameters 1 to 5,
 * and readEntity reads cursor columns offset to offset+4. On insert the database assigns _id, and
 * updateKeyAfterInsert writes it back to the entity, where getKey and hasKey read it.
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
 * DAO for table "AROUTER_MODEL".
 */
public class ARouterModelDao extends AbstractDao<ARouterModel, Long> {

    public static final String TABLENAME = "AROUTER_MODEL";

    public static class Properties {
        /**
         * The first number is the column index, the boolean marks the primary key, and the last
         * string is the SQL column name; any change must be mirrored in createTable, bindValues
         * and readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property RouteName = new Property(1, String.class, "routeName", false, "ROUTE_NAME");
        public final static Property Msg = new Property(2, String.class, "msg", false, "MSG");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property RoutePurpose = new Property(4, String.class, "routePurpose", false, "ROUTE_PURPOSE");
    }

    public ARouterModelDao(DaoConfig config) {
        super(config);
    }

    public ARouterModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, creating a table that already exists does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"AROUTER_MODEL\" (" + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,\"ROUTE_NAME\" TEXT,\"MSG\" TEXT,\"TYPE\" INTEGER NOT NULL,\"ROUTE_PURPOSE\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AROUTER_MODEL\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ARouterModel entity) {
        // Clearing first matters because a null field is skipped rather than bound: its parameter
        // stays unbound and is written as NULL, not as the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String routeName = entity.getRouteName();
        if (routeName != null) {
            stmt.bindString(2, routeName);
        }
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(3, msg);
        }
        // type is a primitive int, so it is always bound, and its column is NOT NULL.
        stmt.bindLong(4, entity.getType());
        String routePurpose = entity.getRoutePurpose();
        if (routePurpose != null) {
            stmt.bindString(5, routePurpose);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ARouterModel entity) {
        // Same bindings as the DatabaseStatement version, for a raw SQLite statement; the two must
        // change together.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String routeName = entity.getRouteName();
        if (routeName != null) {
            stmt.bindString(2, routeName);
        }
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(3, msg);
        }
        stmt.bindLong(4, entity.getType());
        String routePurpose = entity.getRoutePurpose();
        if (routePurpose != null) {
            stmt.bindString(5, routePurpose);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public ARouterModel readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its Properties index; with offset 0, for example, the
        // route name comes from column 1 and type from column 3. type needs no null check because
        // its column is NOT NULL.
        return new ARouterModel(
            cursor.isNull(offset) ? null : cursor.getLong(offset),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.getInt(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    public void readEntity(Cursor cursor, ARouterModel entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setRouteName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMsg(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setRoutePurpose(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(ARouterModel entity, long rowId) {
        // rowId is the SQLite row id, which equals _id because that column is an INTEGER PRIMARY
        // KEY.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ARouterModel entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ARouterModel entity) {
        // An entity built with the four-argument constructor has no id until it is inserted, so
        // this returns false until then.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
