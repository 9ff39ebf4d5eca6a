/*
 * Videos tab of a daily lesson collection. It lists DailyVideoInfo items in a RecyclerView through
 * DailyVideoPlatAdapter. The host DailyCollectionActivity pushes in the items, the collection info
 * and the has-more flag after childHasInited. A tap on an item's price control buys that video,
 * and a tap on the item opens the detail screen with the whole loaded list.
 */
package org.melvotro.geekTime.project.mine.dailylesson.collection;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyCollectionInfo;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;
import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;
import org.melvotro.geekTime.fuction.vp.VideoPlayerManager;
import org.melvotro.geekTime.project.mine.dailylesson.common.DailyVideoPlatAdapter;
import org.melvotro.geekTime.project.mine.dailylesson.common.VideoItemApplier;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyVideoDetailActivity;

public class DailyCollectionVideosFragment extends AbsNetBaseFragment {


   @BindView(R.id.rv)
   RecyclerView rv;

   private DailyVideoPlatAdapter dailyVideoPlatAdapter;

   private DailyCollectionActivity dailyCollectionActivity;

   private DailyCollectionInfo collectionInfo;
   /**
    * Stored only so the item-click path can pass it to the detail screen.
    */
   private boolean hasMore;


   public static DailyCollectionVideosFragment newInstance() {
      DailyCollectionVideosFragment fragment = new DailyCollectionVideosFragment();
      return fragment;
   }

   @Override
   public void doBeforeOnCreateView() {
      super.doBeforeOnCreateView();
      dailyCollectionActivity = (DailyCollectionActivity) getActivity();
   }

   @Override
   public void initView() {
      // The adapter is created here, so initListDatas, replaceAllItem and addItems work only after
      // initView has run.
      LinearLayoutManager manager = new LinearLayoutManager(mContext);
      rv.setLayoutManager(manager);
      dailyVideoPlatAdapter = new DailyVideoPlatAdapter(mContext);
      rv.setAdapter(dailyVideoPlatAdapter);
      // Removing before adding keeps the listener registered once even if initView runs again. The
      // listener is a field initialized with the instance, so it already exists at this point.
      rv.removeOnItemTouchListener(rvClickListenerIml);
      rv.addOnItemTouchListener(rvClickListenerIml);
   }

   @Override
   public int getLayoutId() {
      return R.layout.layout_common_rv;
   }


   @Override
   public void extraInit() {
      super.extraInit();
      // Signals the host that this child is ready to receive data.
      dailyCollectionActivity.childHasInited();
   }

   public void initListDatas(List<DailyVideoInfo> infos) {
      dailyVideoPlatAdapter.setDatas(infos);
   }

   public void replaceAllItem(List<DailyVideoInfo> infos) {
      dailyVideoPlatAdapter.replaceAllItem(infos);
   }

   public void addItems(List<DailyVideoInfo> infos) {
      dailyVideoPlatAdapter.addItems(infos);
   }

   public void setHasMore(boolean hasMore) {
      this.hasMore = hasMore;
   }

   /**
    * The collection info is held until a click. Until it is set, item taps do nothing.
    */
   public void refreshCollectionInfo(DailyCollectionInfo collectionInfo) {
      this.collectionInfo = collectionInfo;
   }

   private RvClickListenerIml rvClickListenerIml = new RvClickListenerIml() {
      @Override
      public void onItemChildClick(BaseAdapter adapter, View view, int position) {
         super.onItemChildClick(adapter, view, position);
         // Only the tv_price child reacts: all video players pause, then the tapped item is handed
         // to VideoItemApplier.buyOne.
         if (view.getId() == R.id.tv_price) {
            VideoPlayerManager.onPauseAll();
            VideoItemApplier.buyOne(getActivity(), adapter.getData(position));
         }
      }

      @Override
      public void onItemClick(BaseAdapter adapter, View view, int position) {
         super.onItemClick(adapter, view, position);
         DailyVideoInfo info = (DailyVideoInfo) adapter.getData(position);

         // Taps before collection info arrives, or on a null item, are ignored.
         if (collectionInfo == null || info == null) {
            return;
         }

         VideoPlayerManager.onPauseAll();
         // The adapter's data must be an ArrayList, because the cast throws otherwise. The detail
         // screen gets the tapped position, the host's current page and hasMore, presumably so it
         // can page on from the same list.
         DailyVideoDetailActivity.comeFromCollection(getActivity(),
               collectionInfo,
               info, (ArrayList<DailyVideoInfo>) adapter.getDatas(), position,
               dailyCollectionActivity.getPage(),
               hasMore);
      }
   };

}
