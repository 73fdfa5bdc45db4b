/*
 * Function over a SupportSQLiteDatabase that binds two captured arguments and forwards them with
 * the database to a static helper of AutoClosingRoomOpenHelper. The constructor used fixes the
 * kind: the SQL-and-bind-args form is kind 0, and the statement-and-nested-function form is kind
 * 1.
 */
package dorvinix;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DualArgFunction
  implements Function
{
  public final Object first;
  public final int kind;
  public final Object second;
  
  public DualArgFunction(String sql, Object[] bindArgs)
  {
    this.kind = 0;
    this.first = sql;
    this.second = bindArgs;
  }
  
  public DualArgFunction(AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement statement, Function function)
  {
    this.kind = 1;
    this.first = statement;
    this.second = function;
  }
  
  public final Object apply(Object db)
  {
    // The casts in each branch rely on the constructor having stored matching types in first and
    // second.
    switch (this.kind)
    {
    case 0: 
      return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.a((String)this.first, (Object[])this.second, (SupportSQLiteDatabase)db);
    default: 
      return AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement.b((AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement)this.first, (Function)this.second, (SupportSQLiteDatabase)db);
    }
  }
}
