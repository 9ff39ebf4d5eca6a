/*
 * Creates a watch list and, depending on type, chains a second request that adds a collection or a
 * video to the new list. addOrderOnlyAdd posts only the name and yields the server's Integer for
 * the new list. Each branch then maps the outcome to a single code, so the view can tell which
 * path ran and whether it succeeded. flatMap starts the second request only after the creation
 * reply arrives.
 */
package org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import org.melvotro.geekTime.framework.net.GkParamConvert;

public class AddOrderModel implements AddOrderContact.M {

    /**
     * Returns the server's Integer for the created list; the branches below use it as the new list
     * id only when it is above 0.
     */
    private Observable<Integer> addOrderOnlyAdd(String name) {
        PostRequest request = EasyHttp.post(AddOrderContact.ADD_ORDER_URL)
                .baseUrl("https://api.example/")
                .params("name", name)
                .setParamConvert(new GkParamConvert());
        return request.execute(Integer.class);

    }

    @Override
    public Observable<Integer> addOrder(final String name, final int type, final long param) {
        // Example: creation returns 57, then AddCollect with list_id 57 and the param as cid
        // returns 1, so 2 is emitted. If creation returns 0, -1 flows into the second step and -2
        // is emitted, so a failure at either step gives the same -2.
        if (type == 1) {
            final AddCollection2OrderModel addCollection2OrderModel = new AddCollection2OrderModel();
            return addOrderOnlyAdd(name)
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {

                        @Override
                        public ObservableSource<Integer> apply(Integer result) throws Exception {
                            if (result > 0) {
                                // The long param is cast to int for the cid argument, so it has to
                                // fit in an int.
                                return addCollection2OrderModel.addCollection2Order(result, (int)param);
                            }
                            return Observable.just(-1);
                        }
                    })
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {

                        @Override
                        public ObservableSource<Integer> apply(Integer result) throws Exception {
                            if (result > 0) {
                                return Observable.just(2);
                            }
                            return Observable.just(-2);
                        }
                    });
        } else if(type == 2){
            // Same two-step chain as type 1, but the param is passed unchanged as the video sku
            // and the codes are 3 and -3.
            final AddVideo2OrderModel addVideo2OrderModel = new AddVideo2OrderModel();
            return addOrderOnlyAdd(name)
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {

                        @Override
                        public ObservableSource<Integer> apply(Integer result) throws Exception {
                            if (result > 0) {
                                return addVideo2OrderModel.addVideo2Order(result,param);
                            }
                            return Observable.just(-1);
                        }
                    })
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {

                        @Override
                        public ObservableSource<Integer> apply(Integer result) throws Exception {
                            if (result > 0) {
                                return Observable.just(3);
                            }
                            return Observable.just(-3);
                        }
                    });
        }else {
            // Any type other than 1 or 2, including 0, only creates the list and maps its result
            // to 1 or -1.
            return addOrderOnlyAdd(name)
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {

                        @Override
                        public ObservableSource<Integer> apply(Integer result) throws Exception {
                            if (result > 0) {
                                return Observable.just(1);
                            }
                            return Observable.just(-1);
                        }
                    });
        }
    }
}
