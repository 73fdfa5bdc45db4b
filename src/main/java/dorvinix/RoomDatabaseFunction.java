/*
 * Function that captures a RoomDatabase and, when applied to a SupportSQLiteDatabase, forwards
 * both to one of two static RoomDatabase helpers: kind 0 picks the first, and any other kind the
 * second.
 */
package dorvinix;

import androidx.arch.core.util.Function;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class RoomDatabaseFunction
  implements Function
{
  public final RoomDatabase database;
  public final int kind;
  
  public RoomDatabaseFunction(RoomDatabase database, int kind)
  {
    this.kind = kind;
    this.database = database;
  }
  
  public final Object apply(Object db)
  {
    switch (this.kind)
    {
    case 0: 
      return RoomDatabase.b(this.database, (SupportSQLiteDatabase)db);
    default: 
      return RoomDatabase.a(this.database, (SupportSQLiteDatabase)db);
    }
  }
}
