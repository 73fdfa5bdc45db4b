/*
 * Binder interface for a remote service that reports a device ID and whether that is supported.
 * Stub.Proxy wraps a remote IBinder. Each call writes the interface token, sends a fixed
 * transaction code, rethrows any remote exception and then reads the result.
 */
package deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface DeviceIdInterface extends IInterface
{
  public abstract String getDeviceId()
    throws RemoteException;
  
  public abstract boolean isSupported()
    throws RemoteException;
  
  public static abstract class Stub
    extends Binder
    implements DeviceIdInterface
  {
    public static final int code = 0;
    
    public static class Proxy
      implements DeviceIdInterface
    {
      public IBinder remote;
      
      public Proxy(IBinder remote)
      {
        this.remote = remote;
      }
      
      public IBinder asBinder()
      {
        return this.remote;
      }
      
      public String getDeviceId()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
          // The transaction code and token must match what the remote side expects, or the reply
          // will not hold the ID.
          this.remote.transact(1, data, reply, 0);
          // Reading the exception first makes a remote failure throw here instead of being read as
          // data.
          reply.readException();
          return reply.readString();
        }
        finally
        {
          // Parcels come from a pool, so both are recycled in finally, even when transact throws.
          reply.recycle();
          data.recycle();
        }
      }
      
      public boolean isSupported()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
          this.remote.transact(3, data, reply, 0);
          reply.readException();
          int i = reply.readInt();
          // The boolean arrives as an int; any nonzero value means true.
          return i != 0;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
