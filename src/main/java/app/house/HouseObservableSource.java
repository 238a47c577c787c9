/*
 * Adapts HouseRepository to ObservableOnSubscribe. Each subscription reads the local houses at that
 * moment and emits them as one item through the emitter. The mode is stored, but every value takes
 * the same path.
 */
package app.house;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * RxJava 可观察源适配器 — 将 HouseRepository 的本地房屋数据包装为 ObservableOnSubscribe，
 * 以便在 RxJava 流中使用。
 */
public final class HouseObservableSource implements ObservableOnSubscribe {
    /**
     * 包装方法编号：
     * 0 及其他 — 均发出 HouseRepository 的本地房屋数据。
     */
    public final int mode;
    public final HouseRepository source;

    public HouseObservableSource(HouseRepository source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (mode) {
            case 0 -> {
                // Only onNext is called here; neither completion nor an error is signalled.
                emitter.onNext(source.getLocalHouses());
            }
            default -> {
                emitter.onNext(source.getLocalHouses());
            }
        }
    }
}
