package uistore.fieldsystem.sweet_tree_free;

/**
 * 描画間隔の管理：state()は、前のフレームから1/fps秒たつまでの残り時間（ナノ秒）を返す
 */
public class FPSManager {
	private long frameTime;		// 1フレームの時間（ナノ秒）
	private long beforeTime;		// 前のフレームの時刻

	public FPSManager(int fps) {
		frameTime = 1000000000L / fps;
		beforeTime = System.nanoTime() - frameTime;	// 最初のフレームは待たない
	}

	// The next frame is due one frame after the previous one; nothing to sleep when it is late.
	public long state() {
		long now = System.nanoTime();
		long sleep = Math.max(0, beforeTime + frameTime - now);
		// The next deadline counts from the planned wake-up, not from now, so frames on time do
		// not drift.
		beforeTime = now + sleep;
		return sleep;
	}
}
