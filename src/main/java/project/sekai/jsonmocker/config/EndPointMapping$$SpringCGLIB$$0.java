/*
 * Subclass of EndPointMapping that sends apiRouter and setBeanFactory through MethodInterceptor
 * callbacks. The static initializer captures a reflective Method and a MethodProxy for each
 * intercepted method. The constructor binds callbacks once, taking them from the current thread or
 * else from the static slot, so they must be set before construction. Each override either runs
 * the plain superclass path when unbound or hands off to its interceptor, and the intercept helper
 * turns any checked throwable into UndeclaredThrowableException.
 */
package project.sekai.jsonmocker.config;

import java.lang.reflect.Method;
import java.lang.reflect.UndeclaredThrowableException;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.cglib.proxy.Callback;
import org.springframework.cglib.proxy.MethodInterceptor;
import org.springframework.cglib.proxy.MethodProxy;
import org.springframework.cglib.proxy.NoOp;
import org.springframework.util.ReflectionUtils;
import org.springframework.web.reactive.function.server.RouterFunction;
import org.springframework.web.reactive.function.server.ServerResponse;

import project.sekai.jsonmocker.handler.Handler;

/**
 * Container-aware subclass of EndPointMapping. Callback 0 intercepts apiRouter, 1 intercepts
 * setBeanFactory and 2 (NoOp) stands for every other method. An instance binds the thread
 * callbacks if set, else the static ones; with none bound, calls go straight to the super methods.
 */
public class EndPointMapping$$SpringCGLIB$$0 extends EndPointMapping implements BeanFactoryAware {
    /**
     * Checked before the static callbacks at bind time, and visible only to instances constructed
     * on the thread that set it.
     */
    private static final ThreadLocal<Callback[]> CGLIB$THREAD_CALLBACKS = new ThreadLocal<>();
    /**
     * Fallback used by every instance built on a thread that has set no thread callbacks.
     */
    private static Callback[] CGLIB$STATIC_CALLBACKS;
    // Set by the enhancer when it caches this class.
    public static Object CGLIB$FACTORY_DATA;
    private static Object CGLIB$CALLBACK_FILTER;
    private static final Object[] CGLIB$emptyArgs = new Object[0];
    private static final Method CGLIB$apiRouter$0$Method;
    /**
     * Lets an interceptor reach CGLIB$apiRouter$0, which holds the superclass body, without going
     * back through the override.
     */
    private static final MethodProxy CGLIB$apiRouter$0$Proxy;
    private static final Method CGLIB$setBeanFactory$1$Method;
    private static final MethodProxy CGLIB$setBeanFactory$1$Proxy;

    public BeanFactory $$beanFactory;

    /**
     * Set on the first bind even when no callbacks are found, so an instance built unbound stays
     * unbound.
     */
    private boolean CGLIB$BOUND;
    private MethodInterceptor CGLIB$CALLBACK_0;
    private MethodInterceptor CGLIB$CALLBACK_1;
    private NoOp CGLIB$CALLBACK_2;

    // Runs while the enhancer loads this class, so the method proxies take its naming policy and
    // load the FastClass of that name.
    static {
        Class<?> type = EndPointMapping$$SpringCGLIB$$0.class;
        CGLIB$apiRouter$0$Method = ReflectionUtils.findMethod(EndPointMapping.class, "apiRouter");
        CGLIB$apiRouter$0$Proxy = MethodProxy.create(EndPointMapping.class, type,
                "()Lorg/springframework/web/reactive/function/server/RouterFunction;", "apiRouter", "CGLIB$apiRouter$0");
        // Looked up on the interface because EndPointMapping declares no setBeanFactory.
        CGLIB$setBeanFactory$1$Method = ReflectionUtils.findMethod(BeanFactoryAware.class, "setBeanFactory", BeanFactory.class);
        CGLIB$setBeanFactory$1$Proxy = MethodProxy.create(BeanFactoryAware.class, type,
                "(Lorg/springframework/beans/factory/BeanFactory;)V", "setBeanFactory", "CGLIB$setBeanFactory$1");
    }

    public EndPointMapping$$SpringCGLIB$$0(Handler handler) {
        super(handler);
        // Runs only after super(handler) returns, so an apiRouter call made from the
        // EndPointMapping constructor sees null callbacks and takes the plain superclass path.
        CGLIB$BIND_CALLBACKS(this);
    }

    /**
     * Must be called before the constructor on the same thread; the value stays on the thread
     * until it is replaced.
     */
    public static void CGLIB$SET_THREAD_CALLBACKS(Callback[] callbacks) {
        CGLIB$THREAD_CALLBACKS.set(callbacks);
    }

    public static void CGLIB$SET_STATIC_CALLBACKS(Callback[] callbacks) {
        CGLIB$STATIC_CALLBACKS = callbacks;
    }

    private static void CGLIB$BIND_CALLBACKS(EndPointMapping$$SpringCGLIB$$0 instance) {
        if (instance.CGLIB$BOUND) {
            return;
        }
        instance.CGLIB$BOUND = true;
        Callback[] callbacks = CGLIB$THREAD_CALLBACKS.get();
        if (callbacks == null) {
            callbacks = CGLIB$STATIC_CALLBACKS;
        }
        if (callbacks != null) {
            // The array needs at least three entries in this order; an entry of the wrong type
            // fails here with ClassCastException, inside the constructor.
            instance.CGLIB$CALLBACK_0 = (MethodInterceptor) callbacks[0];
            instance.CGLIB$CALLBACK_1 = (MethodInterceptor) callbacks[1];
            instance.CGLIB$CALLBACK_2 = (NoOp) callbacks[2];
        }
    }

    final RouterFunction<ServerResponse> CGLIB$apiRouter$0() {
        return super.apiRouter();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final RouterFunction<ServerResponse> apiRouter() {
        if (CGLIB$CALLBACK_0 == null) {
            return super.apiRouter();
        }
        // The cast checks only the raw RouterFunction type, so a non-router result fails here
        // while a wrong type argument goes unnoticed.
        return (RouterFunction<ServerResponse>) intercept(CGLIB$CALLBACK_0, CGLIB$apiRouter$0$Method,
                CGLIB$emptyArgs, CGLIB$apiRouter$0$Proxy);
    }

    /**
     * EndPointMapping has no setBeanFactory of its own, so the super call is abstract.
     */
    final void CGLIB$setBeanFactory$1(BeanFactory beanFactory) {
        throw new AbstractMethodError("setBeanFactory is abstract");
    }

    @Override
    public final void setBeanFactory(BeanFactory beanFactory) {
        if (CGLIB$CALLBACK_1 == null) {
            // Unbound, this ends in the AbstractMethodError from the helper above.
            CGLIB$setBeanFactory$1(beanFactory);
            return;
        }
        intercept(CGLIB$CALLBACK_1, CGLIB$setBeanFactory$1$Method, new Object[] {beanFactory},
                CGLIB$setBeanFactory$1$Proxy);
    }

    /**
     * An IOException thrown by an interceptor comes out as an UndeclaredThrowableException with
     * that IOException as its cause, because neither override declares checked exceptions.
     */
    private Object intercept(MethodInterceptor interceptor, Method method, Object[] args, MethodProxy proxy) {
        try {
            return interceptor.intercept(this, method, args, proxy);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new UndeclaredThrowableException(e);
        }
    }
}
