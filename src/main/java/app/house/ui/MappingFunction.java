/*
 * Converts one input object into another, choosing the conversion by the integer kind fixed at
 * construction. Callers share the preset static instances rather than building new ones; for
 * example, the house list callback passes createTimeMapper to Comparator.comparing to order houses
 * by creation time.
 */
package app.house.ui;

import com.evvera.iot.bean.result.HouseBean;

import java.util.function.Function;

import javax.lang.model.element.ExecutableElement;

import io.reactivex.Observable;

public final class MappingFunction implements Function {
    /**
     * Kind 0 reads a house's creation time so houses can be compared by it.
     */
    public static final MappingFunction createTimeMapper = new MappingFunction(0);

    public static final MappingFunction buildMapper = new MappingFunction(1);
    /**
     * Kinds 1 and 2 run the same cast and build() call, so these two instances behave the same.
     */
    public static final MappingFunction buildMapper2 = new MappingFunction(2);
    public static final MappingFunction mirrorMapper = new MappingFunction(3);
    public static final MappingFunction justMapper = new MappingFunction(4);

    public static final MappingFunction justSingleMapper = new MappingFunction(5);
    /**
     * Kind 6 has no case of its own and falls into the default branch, as does any kind outside 0
     * to 5 passed to the public constructor.
     */
    public static final MappingFunction justMaybeMapper = new MappingFunction(6);

    public final int kind;

    public MappingFunction(final int i) {
        this.kind = i;
    }

    private final Object unwrapMirror(Object item) {
        return (ExecutableElement) item;
    }

    @Override
    public final Object apply(Object item) {
        // Each case casts the input to the type it expects, so passing the wrong object type for
        // the kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ((HouseBean) item).getCreateTimeDouble();
            case 1:
                return ((com.squareup.javapoet.a_2.b) item).build();
            case 2:
                return ((com.squareup.javapoet.a_2.b) item).build();
            case 3:
                return unwrapMirror(item);
            case 4:
                return Observable.just(item);
            case 5:
                return Observable.just(item);
            default:
                return Observable.just(item);
        }
    }
}
