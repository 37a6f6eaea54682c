/*
 * Wraps a compiled SQLiteStatement as an SqlStatement; binding comes from SqlProgram, which gets
 * the same statement, and execution calls go straight to it.
 */
package app.db.sqlite;

import android.database.sqlite.SQLiteStatement;

import app.db.api.SqlStatement;
import app.db.base.SqlProgram;

public class SqliteStatementWrapper extends SqlProgram implements SqlStatement {
	public final SQLiteStatement statement;

	public SqliteStatementWrapper(SQLiteStatement statement) {
		super(statement);
		this.statement = statement;
	}

	@Override
	public int executeUpdateDelete() {
		return this.statement.executeUpdateDelete();
	}

	@Override
	public long executeInsert() {
		return this.statement.executeInsert();
	}
}
