/*
 * Runnable that holds a QueryInterceptorStatement and on run passes it to one of five static
 * helpers of that class, chosen by kind.
 */
package dorvinix;

import androidx.room.QueryInterceptorStatement;

public final class StatementTask
  implements Runnable
{
  public final int kind;
  public final QueryInterceptorStatement statement;
  
  public StatementTask(QueryInterceptorStatement statement, int kind)
  {
    this.kind = kind;
    this.statement = statement;
  }
  
  public final void run()
  {
    // Kinds 0 to 3 each have their own helper; every other value, 4 included, goes to the default.
    switch (this.kind)
    {
    case 0: 
      QueryInterceptorStatement.d(this.statement);
      return;
    case 1: 
      QueryInterceptorStatement.a(this.statement);
      return;
    case 2: 
      QueryInterceptorStatement.b(this.statement);
      return;
    case 3: 
      QueryInterceptorStatement.m(this.statement);
      return;
    default: 
      QueryInterceptorStatement.k(this.statement);
      return;
    }
  }
}
