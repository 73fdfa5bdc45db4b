/*
 * Runnable that captures a database, an SQL string and a list of bind arguments, and on run
 * forwards them to one of two static QueryInterceptorDatabase helpers.
 */
package dorvinix;

import androidx.room.QueryInterceptorDatabase;

import java.util.List;

public final class StringListTask
  implements Runnable
{
  public final List bindArgs;
  public final QueryInterceptorDatabase database;
  public final int kind;
  public final String sql;
  
  public StringListTask(QueryInterceptorDatabase database, String sql, List bindArgs, int kind)
  {
    this.kind = kind;
    this.database = database;
    this.sql = sql;
    this.bindArgs = bindArgs;
  }
  
  public final void run()
  {
    // Kind 0 picks the first helper; any other value picks the second.
    switch (this.kind)
    {
    case 0: 
      QueryInterceptorDatabase.s(this.database, this.sql, this.bindArgs);
      return;
    default: 
      QueryInterceptorDatabase.k(this.database, this.sql, this.bindArgs);
      return;
    }
  }
}
