/*
 * Adapts an Android SQLiteDatabase to the SqlDatabase interface, mostly by passing each call
 * straight to the wrapped database. Compiled statements come back wrapped in
 * SqliteStatementWrapper. Queries take their own route: each query method runs rawQueryWithFactory
 * with a cursor factory in which the SqlQuery binds its arguments onto the SQLiteQuery through
 * SqlProgram before the SQLiteCursor is built. Because of that, SQLite itself is never handed
 * selection arguments.
 */
package app.db.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.os.CancellationSignal;
import android.util.Pair;

import app.db.api.SqlDatabase;
import app.db.api.SqlQuery;
import app.db.api.SqlStatement;
import app.db.base.SimpleQuery;
import app.db.base.SqlProgram;

import java.util.List;

public class SqliteDatabaseWrapper implements SqlDatabase {
	/**
	 * Passed as the selection arguments to rawQueryWithFactory, because the real arguments are
	 * bound inside the factory; one shared zero-length array serves every query.
	 */
	public static final String[] EMPTY_ARGS = new String[0];
	public final SQLiteDatabase db;

	public SqliteDatabaseWrapper(SQLiteDatabase db) {
		this.db = db;
	}

	@Override
	public SqlStatement compileStatement(String sql) {
		// The compiled statement is wrapped so callers bind and execute it through SqlStatement
		// rather than the platform type.
		return new SqliteStatementWrapper(this.db.compileStatement(sql));
	}

	@Override
	public Cursor query(final SqlQuery supportQuery) {
		// getSql supplies the text, and the factory runs when SQLite builds the cursor, which is
		// the point where the SqlQuery binds its own arguments; the trailing null leaves the edit
		// table unset.
		return this.db.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
			@Override
			public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
				// Bind the query's arguments before the cursor runs it
				supportQuery.bindTo(new SqlProgram(query));
				return new SQLiteCursor(masterQuery, editTable, query);
			}
		}, supportQuery.getSql(), EMPTY_ARGS, null);
	}

	@Override
	public String getPath() {
		return this.db.getPath();
	}

	@Override
	public boolean inTransaction() {
		return this.db.inTransaction();
	}

	@Override
	public boolean isWriteAheadLoggingEnabled() {
		return this.db.isWriteAheadLoggingEnabled();
	}

	@Override
	public void setTransactionSuccessful() {
		this.db.setTransactionSuccessful();
	}

	@Override
	public void close() {
		this.db.close();
	}

	@Override
	public void beginTransactionNonExclusive() {
		this.db.beginTransactionNonExclusive();
	}

	@Override
	public void endTransaction() {
		this.db.endTransaction();
	}

	@Override
	public void beginTransaction() {
		this.db.beginTransaction();
	}

	@Override
	public boolean isOpen() {
		return this.db.isOpen();
	}

	@Override
	public List<Pair<String, String>> getAttachedDbs() {
		return this.db.getAttachedDbs();
	}

	@Override
	public Cursor query(final SqlQuery supportQuery, CancellationSignal cancellationSignal) {
		// Same path as query(SqlQuery), with the signal passed on so the caller can cancel the
		// running query.
		return this.db.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
			@Override
			public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
				// Bind the query's arguments before the cursor runs it
				supportQuery.bindTo(new SqlProgram(query));
				return new SQLiteCursor(masterQuery, editTable, query);
			}
		}, supportQuery.getSql(), EMPTY_ARGS, null, cancellationSignal);
	}

	@Override
	public void execSQL(String sql) {
		this.db.execSQL(sql);
	}

	@Override
	public Cursor query(String query) {
		// Wrapping the string in SimpleQuery sends a plain query down the same factory path as any
		// other SqlQuery.
		return query(new SimpleQuery(query));
	}
}
