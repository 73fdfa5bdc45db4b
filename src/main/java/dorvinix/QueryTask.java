/*
 * Runnable that captures a database, a SupportSQLiteQuery and a QueryInterceptorProgram, and on
 * run hands all three to one of two static QueryInterceptorDatabase helpers chosen by kind.
 */
package dorvinix;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class QueryTask
  implements Runnable
{
  public final QueryInterceptorDatabase database;
  public final int kind;
  public final SupportSQLiteQuery query;
  public final QueryInterceptorProgram program;
  
  public QueryTask(QueryInterceptorDatabase database, SupportSQLiteQuery query, QueryInterceptorProgram program, int kind)
  {
    this.kind = kind;
    this.database = database;
    this.query = query;
    this.program = program;
  }
  
  public final void run()
  {
    // Kind 0 picks the first helper; every other value picks the second.
    switch (this.kind)
    {
    case 0: 
      QueryInterceptorDatabase.v(this.database, this.query, this.program);
      return;
    default: 
      QueryInterceptorDatabase.p(this.database, this.query, this.program);
      return;
    }
  }
}
