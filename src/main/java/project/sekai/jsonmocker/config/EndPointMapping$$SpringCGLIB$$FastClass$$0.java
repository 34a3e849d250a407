/*
 * Dispatches calls on EndPointMapping by integer index instead of by reflection. A caller resolves
 * a method to an index with one of the two method getIndex overloads and passes it to invoke, or
 * resolves the constructor index and passes it to newInstance. The indices 0 to 3 returned by both
 * method overloads must match the cases in invoke, and getMaxIndex reports the highest of them.
 */
package project.sekai.jsonmocker.config;

import java.lang.reflect.InvocationTargetException;

import org.springframework.cglib.core.Signature;
import org.springframework.cglib.reflect.FastClass;

import project.sekai.jsonmocker.handler.Handler;

public class EndPointMapping$$SpringCGLIB$$FastClass$$0 extends FastClass {
    public EndPointMapping$$SpringCGLIB$$FastClass$$0(Class type) {
        super(type);
    }

    /**
     * The switch is on String.hashCode of the name-plus-descriptor string, and each case still
     * compares the full string, so another signature with the same hash falls through to -1;
     * "hashCode()I" gives 3.
     */
    public int getIndex(Signature signature) {
        String key = signature.toString();
        switch (key.hashCode()) {
            case -960869093:
                if (key.equals("apiRouter()Lorg/springframework/web/reactive/function/server/RouterFunction;")) {
                    return 0;
                }
                break;
            case 1826985398:
                if (key.equals("equals(Ljava/lang/Object;)Z")) {
                    return 1;
                }
                break;
            case 1913648695:
                if (key.equals("toString()Ljava/lang/String;")) {
                    return 2;
                }
                break;
            case 1984935277:
                if (key.equals("hashCode()I")) {
                    return 3;
                }
        }

        return -1;
    }

    /**
     * Matches by name, then parameter count, then parameter type name: getIndex("equals",
     * {Object.class}) returns 1, while equals with any other type or count returns -1.
     */
    public int getIndex(String name, Class[] parameterTypes) {
        switch (name.hashCode()) {
            case -1776922004:
                if (name.equals("toString")) {
                    switch (parameterTypes.length) {
                        case 0:
                            return 2;
                    }
                }
                break;
            case -1295482945:
                if (name.equals("equals")) {
                    switch (parameterTypes.length) {
                        case 1:
                            if (parameterTypes[0].getName().equals("java.lang.Object")) {
                                return 1;
                            }
                            break;
                    }
                }
                break;
            case -450854397:
                if (name.equals("apiRouter")) {
                    switch (parameterTypes.length) {
                        case 0:
                            return 0;
                    }
                }
                break;
            case 147696667:
                if (name.equals("hashCode")) {
                    switch (parameterTypes.length) {
                        case 0:
                            return 3;
                    }
                }
        }

        return -1;
    }

    /**
     * Only the single-argument constructor taking Handler is known, at index 0.
     */
    public int getIndex(Class[] parameterTypes) {
        switch (parameterTypes.length) {
            case 1:
                if (parameterTypes[0].getName().equals("project.sekai.jsonmocker.handler.Handler")) {
                    return 0;
                }
        }

        return -1;
    }

    /**
     * The cast is outside the try, so a wrong target type throws ClassCastException unwrapped,
     * while anything the called method throws is wrapped in InvocationTargetException; an index
     * outside 0 to 3 ends in IllegalArgumentException.
     */
    public Object invoke(int index, Object obj, Object[] args) throws InvocationTargetException {
        EndPointMapping target = (EndPointMapping) obj;

        try {
            switch (index) {
                case 0:
                    return target.apiRouter();
                case 1:
                    return target.equals(args[0]);
                case 2:
                    return target.toString();
                case 3:
                    return target.hashCode();
            }
        } catch (Throwable e) {
            throw new InvocationTargetException(e);
        }

        throw new IllegalArgumentException("Cannot find matching method/constructor");
    }

    /**
     * args[0] is cast inside the try, so a wrong argument type arrives wrapped in
     * InvocationTargetException.
     */
    public Object newInstance(int index, Object[] args) throws InvocationTargetException {
        try {
            switch (index) {
                case 0:
                    return new EndPointMapping((Handler) args[0]);
            }
        } catch (Throwable e) {
            throw new InvocationTargetException(e);
        }

        throw new IllegalArgumentException("Cannot find matching method/constructor");
    }

    public int getMaxIndex() {
        return 3;
    }
}
