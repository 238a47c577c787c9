/*
 * Parallel operator that folds each rail of a parallel source into its own container and emits
 * that container once per rail when the rail completes. subscribe asks initialSupplier for one
 * fresh container per rail and wraps each downstream subscriber in a ParallelCollectSubscriber.
 * Only then does it subscribe the source with the wrapped array. Each wrapper requests everything,
 * feeds items into its container with collector, and hands the finished container downstream
 * through DeferredScalarSubscriber.
 */
package parallel;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiConsumer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.subscribers.DeferredScalarSubscriber;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.parallel.ParallelFlowable;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.Callable;

public final class ParallelCollect<T, C> extends ParallelFlowable<C> {

    public final ParallelFlowable<? extends T> source;

    public final Callable<? extends C> initialSupplier;

    public final BiConsumer<? super C, ? super T> collector;

    public ParallelCollect(ParallelFlowable<? extends T> source, Callable<? extends C> initialSupplier, BiConsumer<? super C, ? super T> collector) {
        this.source = source;
        this.initialSupplier = initialSupplier;
        this.collector = collector;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void subscribe(Subscriber<? super C>[] subscribers) {
        // validate rejects an array whose length does not match parallelism().
        if (!validate(subscribers)) {
            return;
        }

        int n = subscribers.length;
        Subscriber<T>[] parents = new Subscriber[n];

        for (int i = 0; i < n; i++) {
            C initialValue;

            try {
                // Each rail gets its own container, so rails never share state, and a null
                // container counts as a failure.
                initialValue = ObjectHelper.requireNonNull(initialSupplier.call(), "The initialSupplier returned a null value");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // A supplier failure on any rail errors every subscriber, including rails whose
                // containers were already made, and the source is never subscribed.
                for (Subscriber<? super C> s : subscribers) {
                    EmptySubscription.error(ex, s);
                }
                return;
            }

            parents[i] = new ParallelCollectSubscriber<T, C>(subscribers[i], initialValue, collector);
        }

        source.subscribe(parents);
    }

    @Override
    public int parallelism() {
        return source.parallelism();
    }

    public static final class ParallelCollectSubscriber<T, C> extends DeferredScalarSubscriber<T, C> {

        private static final long serialVersionUID = -4767392946044436228L;
        public final BiConsumer<? super C, ? super T> collector;

        public C collection;

        /**
         * Set by the first terminal signal or a collector failure, after which items and
         * completion are ignored.
         */
        public boolean done;

        public ParallelCollectSubscriber(Subscriber<? super C> subscriber, C initialValue, BiConsumer<? super C, ? super T> collector) {
            super(subscriber);
            this.collection = initialValue;
            this.collector = collector;
        }

        @Override
        public void cancel() {
            // Cancels both the pending result and the upstream subscription.
            super.cancel();
            upstream.cancel();
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            try {
                collector.accept(collection, t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // On a collector failure the rail is cancelled upstream and the error goes
                // downstream; done then drops later items.
                cancel();
                onError(ex);
            }
        }

        @Override
        public void onError(Throwable t) {
            // A second terminal error cannot go downstream, so it goes to the RxJavaPlugins global
            // error handler.
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            collection = null;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            C c = collection;
            // Clearing collection releases the container once the rail has ended.
            collection = null;
            // complete delivers c to the downstream, holding it until the downstream has requested
            // it.
            complete(c);
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                // The downstream is told first so it can request or cancel before items start
                // flowing.
                downstream.onSubscribe(this);

                // The whole rail is needed to build one result, so an unbounded amount is
                // requested.
                s.request(Long.MAX_VALUE);
            }
        }
    }
}
