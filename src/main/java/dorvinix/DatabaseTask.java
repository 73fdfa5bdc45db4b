/*
 * Runnable that holds a QueryInterceptorDatabase and, when run, passes it to one of that class's
 * static helpers chosen by an integer kind, so one class can stand for several deferred database
 * callbacks.
 */
package dorvinix;

import androidx.room.QueryInterceptorDatabase;

public final class DatabaseTask
  implements Runnable
{
  public final QueryInterceptorDatabase database;
  public final int kind;
  
  public DatabaseTask(QueryInterceptorDatabase database, int kind)
  {
    this.kind = kind;
    this.database = database;
  }
  
  public final void run()
  {
    // Kinds 0 to 4 each select their own helper; any other value, negatives included, falls to the
    // default.
    switch (this.kind)
    {
    case 0: 
      QueryInterceptorDatabase.d(this.database);
      return;
    case 1: 
      QueryInterceptorDatabase.x(this.database);
      return;
    case 2: 
      QueryInterceptorDatabase.y(this.database);
      return;
    case 3: 
      QueryInterceptorDatabase.b(this.database);
      return;
    case 4: 
      QueryInterceptorDatabase.a(this.database);
      return;
    default: 
      QueryInterceptorDatabase.m(this.database);
      return;
    }
  }
}
