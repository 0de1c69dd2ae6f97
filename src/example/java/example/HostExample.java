package example;

import com.qq.e.comm.pi.POFactory;

/**
 * The host's part, as the host shell does it: gets the plugin's factory by its class name through
 * its public constructor, calls it, and prints what comes back. The answers are the native bridge
 * stand-in's defaults.
 */
public class HostExample {
    public static void main(String[] args) throws Exception {
        POFactory factory = (POFactory) Class.forName("com.qq.e.comm.plugin.POFactoryImpl")
                .getConstructor().newInstance();
        System.out.println("factory: " + factory.getClass().getName());
        factory.config(1, "example");
        System.out.println("config(1, \"example\"): done");
        System.out.println("getSDKInfo(\"posId\"): " + factory.getSDKInfo("posId"));
        System.out.println("getBuyerId(): " + factory.getBuyerId());
        System.out.println("getGDTApkDelegate(null): " + factory.getGDTApkDelegate(null));
    }
}
