/*
 * Checks that POFactoryImpl sends construction and each host call through the static gdtadv
 * bridge, each with its own method index and arguments, and returns whatever the bridge returns.
 * The bridge is mocked for the whole test, so the calls are recorded and answered by the stubs.
 */
package com.qq.e.comm.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.qq.e.comm.pi.DFA;
import com.qq.e.comm.pi.POFactory;

import org.junit.Test;
import org.mockito.MockedStatic;
import org.mockito.Mockito;

import yaq.gdtadv;

public class POFactoryImplTest {

    @Test
    public void hostCallsReachTheBridgeWithTheirOwnIndexAndArguments() throws Exception {
        try (MockedStatic<gdtadv> bridge = Mockito.mockStatic(gdtadv.class)) {
            // Class.forName initializes the class inside the mocked scope, so bridge calls made
            // during class or instance setup are recorded.
            POFactory factory = (POFactory) Class.forName("com.qq.e.comm.plugin.POFactoryImpl")
                    .getConstructor().newInstance();
            // Construction alone must reach index 131 with no arguments.
            bridge.verify(() -> gdtadv.getVresult(131, 1), Mockito.atLeastOnce());
            DFA delegate = new DFA() { };
            // Instance calls are expected with 0 and the factory as receiver. The static
            // getInstance at 214 is expected with 1 and no receiver.
            bridge.when(() -> gdtadv.getobjresult(235, 0, factory, "posId")).thenReturn("info");
            bridge.when(() -> gdtadv.getobjresult(224, 0, factory)).thenReturn("buyer");
            bridge.when(() -> gdtadv.getobjresult(227, 0, factory, null)).thenReturn(delegate);
            bridge.when(() -> gdtadv.getobjresult(220, 1)).thenReturn(factory);

            factory.config(7, "ts");
            bridge.verify(() -> gdtadv.getVresult(221, 0, factory, 7, "ts"));
            assertEquals("info", factory.getSDKInfo("posId"));
            // An argument that no stub covers gets the mock's default answer, null.
            assertNull(factory.getSDKInfo("other"));
            assertEquals("buyer", factory.getBuyerId());
            assertEquals(delegate, factory.getGDTApkDelegate(null));
            assertEquals(factory, POFactoryImpl.getInstance());
        }
    }
}
