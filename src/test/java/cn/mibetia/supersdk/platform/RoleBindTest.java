/*
 * Exercises the role-binding calls of SuperPfiProxy. Each listener is a recording proxy from rec
 * that appends the invoked method's name and arguments to calls. next waits up to 20 seconds for
 * the oldest entry and removes it, so each assertion takes the callback produced by the call
 * before it, in order. setUp logs in, collects role data, waits until the collect request reaches
 * the stub, then fills the shared role with the same server, role and phone. The stub hands out
 * SMS codes per phone, and failNext forces one error reply on a named request.
 */
package cn.mibetia.supersdk.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.mibetia.supersdk.listener.BindCallback;
import cn.mibetia.supersdk.listener.SuperValidateCodeListener;
import cn.mibetia.supersdk.model.RoleBindRequest;
import cn.mibetia.supersdk.model.SuperGetValidateCodeType;
import cn.mibetia.supersdk.model.SuperRoleBindType;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.SuperCheckBindValidListener;
import cn.mibetia.supersdk.open.SuperQueryRoleBindDataListener;
import cn.mibetia.supersdk.open.SuperRoleBindInfo;
import cn.mibetia.supersdk.open.SuperRoleBindListener;
import com.example.config.GamePage;
import stub.AppHost;

/** Role binding through SuperPfiProxy against the SuperSDK stand-in, after start, init and login. */
@RunWith(RobolectricTestRunner.class)
public class RoleBindTest {
    private static final String PHONE = "13800138000";
    /**
     * A copy-on-write list, because the callbacks that add to it may run on a thread other than
     * the test thread that removes from it.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();
    @Rule
    public final GamePage page = new GamePage();
    private SuperPfiProxy sdk;
    private SuperRoleBindInfo role = new SuperRoleBindInfo();
    private String openId;

    @Before
    public void setUp() throws Exception {
        page.start();
        openId = new org.json.JSONObject(page.login("binder01", "secret123").getString("msg")).getString("OpenId");
        sdk = SuperPfiProxy.getInstance();
        CollectInfo info = new CollectInfo();
        info.setDataType(1);
        info.setRoleid("9001");
        info.setRolename("勇者");
        info.setServerid("s1");
        info.setServername("一区");
        // The wait below makes sure the collect call has reached the stub before any bind call is
        // made.
        sdk.collectData(page.activity, info);
        AppHost.waitFor(() -> page.servers.superSdk.lastRequest("collect") != null, 20000);
        role.setServerId("s1");
        role.setRoleId("9001");
        role.setRoleName("勇者");
        role.setRoleLevel("10");
        role.setPhoneNum(PHONE);
    }

    @Test
    public void bindsTheRoleWithTheSmsCode() {
        // Before any binding, the query reports the role as unbound.
        sdk.queryRoleIsBind(page.activity, role, rec(SuperQueryRoleBindDataListener.class));
        assertEquals("roleUnbind", next());

        sdk.sendValidateCode(page.activity, SuperGetValidateCodeType.BIND, request(null), PHONE,
                rec(SuperValidateCodeListener.class));
        // Only the prefix of the success argument's text is checked.
        assertTrue(next().startsWith("onSuccess[VC"));
        // The code the stub sent to PHONE becomes the role's code for bindRole.
        role.setCode(page.servers.superSdk.getSentCode(PHONE));
        sdk.bindRole(page.activity, role, rec(SuperRoleBindListener.class));
        assertEquals("bindSuccess", next());
        assertTrue(page.servers.superSdk.isRoleBound(openId, "勇者"));

        sdk.queryRoleBindData(page.activity, "3456", "9001", openId, rec(SuperQueryRoleBindDataListener.class));
        assertEquals("roleBinded", next());
        sdk.checkBindValid(page.activity, role, rec(SuperCheckBindValidListener.class));
        assertEquals("bindValid", next());
        // Binding a role that is already bound still reports bindSuccess.
        sdk.bindRole(page.activity, role, rec(SuperRoleBindListener.class));
        assertEquals("bindSuccess", next());

        sdk.sendValidateCode(page.activity, SuperGetValidateCodeType.CHANGE, request(null), PHONE,
                rec(SuperValidateCodeListener.class));
        // The callback is consumed without being checked, so that later next() calls stay aligned
        // with their calls.
        next();
        // The change request carries the newly sent code, and the stub records its dataType as
        // CHANGE.
        RoleBindRequest change = request(page.servers.superSdk.getSentCode(PHONE));
        change.setDataType(SuperRoleBindType.CHANGE);
        sdk.sendRoleBindData(page.activity, change, rec(BindCallback.class));
        assertEquals("onSuccess", next());
        assertEquals("CHANGE", page.servers.superSdk.lastRequest("rolebind").get("dataType"));
    }

    @Test
    public void refusedCodeServerErrorAndNoNetwork() {
        // The invalid phone comes back through onFail with the message as its only argument.
        sdk.sendValidateCode(page.activity, SuperGetValidateCodeType.BIND, request(null), "12345",
                rec(SuperValidateCodeListener.class));
        assertEquals("onFail[手机号不正确]", next());
        sdk.sendValidateCode(page.activity, SuperGetValidateCodeType.BIND, request(null), PHONE,
                rec(SuperValidateCodeListener.class));
        next();
        // Picks a code that cannot match the one sent: 000000, unless that is the sent code, in
        // which case 111111.
        role.setCode("000000".equals(page.servers.superSdk.getSentCode(PHONE)) ? "111111" : "000000");
        sdk.bindRole(page.activity, role, rec(SuperRoleBindListener.class));
        assertEquals("bindFail[验证码错误]", next());
        sdk.sendRoleBindData(page.activity, request(role.getCode()), rec(BindCallback.class));
        assertEquals("onFail[验证码错误]", next());

        // With the role query failing, bindRole ends in bindCancel rather than bindFail.
        page.servers.superSdk.failNext("rolequery", 120001, "服务器繁忙");
        sdk.bindRole(page.activity, role, rec(SuperRoleBindListener.class));
        assertEquals("bindCancel", next());
        page.servers.superSdk.failNext("rolecheck", 120001, "服务器繁忙");
        sdk.checkBindValid(page.activity, role, rec(SuperCheckBindValidListener.class));
        assertEquals("checkFailed[服务器繁忙]", next());

        // Setting the proxy port to 1 cuts the call off from the stub; the finally block restores
        // the earlier value for later tests.
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", "1");
        try {
            sdk.queryRoleBindData(page.activity, "3456", "9001", openId, rec(SuperQueryRoleBindDataListener.class));
            assertTrue(next().startsWith("queryFailed["));
        } finally {
            System.setProperty("http.proxyPort", port);
        }
        // None of the refused or failed calls above bound the role.
        assertTrue(!page.servers.superSdk.isRoleBound(openId, "勇者"));
    }

    /**
     * A BIND request for the test role; the code is null when the request is only used to ask for
     * a code.
     */
    private RoleBindRequest request(String code) {
        return new RoleBindRequest(SuperRoleBindType.BIND, "s1", PHONE, "", openId, "勇者", "10", code, "");
    }

    private String next() {
        AppHost.waitFor(() -> !calls.isEmpty(), 20000);
        // Returns null on timeout instead of failing, so the assertion that follows reports the
        // mismatch.
        return calls.isEmpty() ? null : calls.remove(0);
    }

    @SuppressWarnings("unchecked")
    private <T> T rec(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            if (m.getDeclaringClass() == Object.class) {
                // Object methods such as equals and hashCode are run on the calls list and are
                // never recorded.
                return m.invoke(calls, a);
            }
            // A callback without arguments records its bare name; otherwise the name is followed
            // by Arrays.toString of the arguments, as in bindFail[...].
            calls.add(m.getName() + (a == null ? "" : java.util.Arrays.toString(a)));
            return null;
        });
    }
}
