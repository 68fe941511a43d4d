package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.Source;

// Giao diện tải dữ liệu (Data Download Screen)
public final class ItemScreen extends BaseScreen {
	public MainMenuScreen source;
	public MessageDialog messageDialog;
	public LabelButton cancelButton;
	public ConfirmButton2 confirmButton;
	public Array pendingItems = new Array();
	public long lastRequestTime;

	public ItemScreen(MainMenuScreen source) {
		super(source.getTextRenderer(), Screen2.DATA_DOWNLOAD);
		this.source = source;

		// Khởi tạo Panel trung tâm
		Table card = new DecorPanel(this, this.screen);
		card.top();
		this.add(card).size(643f, 626f).fill().padTop(220f);

		// 1. Khởi tạo Dialog hiển thị tiến trình và các Action Button ở dưới
		card.add(messageDialog = new MessageDialog(screen)).expandX().height(480f).fill().colspan(2).padBottom(20f).row();

		cancelButton = new MainMenuButtons(screen, FontManager.sairaBoldShadow, 0x1c, "Hủy bỏ");
		confirmButton = new ConfirmButton2(screen, FontManager.sairaBoldShadow, 0x1c, "Xác nhận");
		card.add(cancelButton).size(210f, 74f).padLeft(100f);
		card.add(confirmButton).size(210f, 74f).padRight(100f);

		// 2. Gán sự kiện nút Hủy bỏ
		cancelButton.addListener(new ItemClickListener2(this));

		// 3. Gán sự kiện nút Xác nhận
		confirmButton.addListener(new ItemClickListener(this));
	}

	/**
	 * Rebuilds the pending list from scratch. A versionKey entry is skipped when its upPath starts
	 * with any name listed in versionText.
	 */
	public static void fillPendingItems(ItemScreen screen) {
		// Dọn dẹp danh sách
		screen.pendingItems.clear();

		// Tách danh sách tên file bỏ qua
		Array skipList = new Array();
		String[] array = GameDataLoader.versionText.split(";");

		// Đưa từng phần tên file bỏ qua vào mảng
		for (int i = 0; i < array.length; i++) {
			String name = array[i];
			// Empty pieces from repeated or trailing separators are dropped, because an empty
			// prefix would match every path.
			if (!name.isEmpty()) {
				skipList.add(name);
			}
		}

		GameDataLoader.mapTimestamp = 0L;
		// serverTime is the summed size of the items still to fetch. For example, pending items of
		// 300 and 700 give 1000, which is shown as the download size.
		GameDataLoader.serverTime = 0L;

		// Duyệt qua danh sách phiên bản
		Array.ArrayIterator iterator = GameDataLoader.versionKey.iterator();
		while (iterator.hasNext() != false) {
			ImageFrames item = (ImageFrames) iterator.next();
			boolean isSkipped = false;

			// Kiểm tra xem file có nằm trong danh sách bỏ qua không
			Array.ArrayIterator skipIter = skipList.iterator();
			while (skipIter.hasNext() != false) {
				if (item.upPath.startsWith((String) skipIter.next())) {
					isSkipped = true;
					break;
				}
			}

			// Nếu không nằm trong danh sách bỏ qua thì copy vào pending
			if (!isSkipped) {
				screen.pendingItems.add(new ImageFrames(item.upPath, item.downPath, item.durationMs));
				GameDataLoader.serverTime = GameDataLoader.serverTime + item.durationMs;
			}
		}

		// Hiển thị tổng dung lượng dữ liệu cần tải
		screen.messageDialog.setMessageText("Tải dữ liệu (" + GameUtils.formatBytes(GameDataLoader.serverTime) + ")\nVui lòng kết nối internet trước khi\nbắt đầu tải!");
	}

	public void showError(String errorMsg) {
		this.source.showOverlay();
		this.messageDialog.setMessageText("Tải hoặc giải nén thất bại:\n" + errorMsg + "\nKiểm tra kết nối rồi bấm\nXác nhận để thử lại.");
	}

	@Override
	public final void onZoom(float delta) {
		// Chỉ chạy khi chưa có dữ liệu cần tải (hoặc danh sách chờ rỗng)
		// và đã qua 5 giây kể từ lần yêu cầu trước
		if ((GameDataLoader.serverTime == 0L || pendingItems.isEmpty()) && GameUtils.hasElapsed(this.lastRequestTime, 5000)) {
			// Lên lịch tác vụ chạy ngay lập tức
			TaskScheduler.schedule(new DeferredAction(this), 0L, TimeUnit.MILLISECONDS);
			// Updated only when a task is actually scheduled, so the 5 second window counts from
			// the last real request.
			this.lastRequestTime = System.currentTimeMillis();
		}
	}

	public void downloadItem(ImageFrames item) {
		// Ghi nhận thông tin của mục đang tải
		GameDataLoader.clientTime = item.durationMs;
		GameDataLoader.spawnCounter = 0L;

		// Xác định đường dẫn file tạm và đường link tải
		FileHandle tmpFile = GameFiles.getFile("resources/temp/" + item.downPath);
		// Rejects a downPath that resolves outside the temp folder, before any network call is
		// made.
		if (!isInsideTempFolder(tmpFile)) {
			Gdx.app.postRunnable(new DeferredTask(this, item.downPath));
			return;
		}
		String downloadUrl = GameDataLoader.label + item.downPath;

		// Khởi tạo giao diện phần trăm cho quá trình tải
		LoadingScreen2 loadingScreen = new LoadingScreen2(this);

		// Thiết lập OkHttp3 với thời gian chờ kết nối 60 giây, đọc 120 giây
		OkHttpClient client = new OkHttpClient.Builder().connectTimeout(60L, TimeUnit.SECONDS).readTimeout(120L, TimeUnit.SECONDS)
				.build();

		// Số lần thử lại còn lại (tối đa 4 lần tải)
		int retries = 3;

		// retries counts down from 3 to 0. After the last failed attempt the loop ends anyway, and
		// isFileReady decides the outcome.
		while (retries >= 0) {
			try {
				Request request = (new Request.Builder()).url(downloadUrl).build();
				Call call = client.newCall(request);
				Response response = call.execute();

				// Error statuses go through the same retry path as network failures.
				if (!response.isSuccessful()) {
					response.close();
					throw new IOException("Unexpected response " + response);
				}

				ResponseBody body = response.body();
				// A null body still counts as success and leaves the file unwritten.
				if (body != null) {
					// Đẩy dữ liệu từ mạng xuống ổ cứng bằng Stream (8,192 bytes mỗi lần đọc)
					Buffer buffer = new Buffer();
					try (Source source = body.source(); OutputStream os = tmpFile.write(false)) {

						// Vòng lặp đọc luồng dữ liệu liên tục đến khi đọc hết (trả về -1)
						long readBytes = -1L;
						while (true) {
							readBytes = source.read(buffer, 8192L);
							if (readBytes == -1L) {
								break;
							}

							// Ghi bytes vào file
							byte[] bytes = buffer.readByteArray();
							os.write(bytes);

							// Cập nhật % tải xuống lên giao diện loading
							loadingScreen.updateProgress((int) readBytes);
						}

						// Lưu và đóng luồng truyền dữ liệu file
						os.flush();
					}
				}
				break;
			} catch (Exception e) {
				// Gửi thông báo lỗi về máy chủ
				GameSender.getInstance().sendTextRequest(e.getMessage());
				e.printStackTrace();

				// Nếu vẫn còn lượt thử lại thì ngủ 1 giây rồi thử lại từ đầu
				if (retries != 0) {
					GameUtils.sleepOneSecond(1000);
					--retries;
					continue;
				}
			}
			// Reached only after the final attempt has failed.
			break;
		}

		// Kiểm tra và xử lý file vừa tải
		ActionRunner2 runner = new ActionRunner2(this, item, tmpFile);
		boolean result = runner.isFileReady();

		// Cập nhật UI trong luồng chính
		if (!result) {
			Gdx.app.postRunnable(new DeferredTask(this, item.downPath));
		} else if (this.pendingItems.size == 0) {
			// TRƯỜNG HỢP ĐÃ TẢI XONG HẾT DANH SÁCH
			StringBuilder completedVersions = new StringBuilder();

			// Every non-empty upPath is recorded once, so the next fillPendingItems call skips all
			// of them.
			Array.ArrayIterator iterator = GameDataLoader.versionKey.iterator();
			while (iterator.hasNext()) {
				ImageFrames version = (ImageFrames) iterator.next();
				String verName = version.upPath;

				// Chỉ lưu vào chuỗi cục bộ nếu tên phiên bản hợp lệ và không nằm trong chuỗi
				// hiện tại
				if (!verName.isEmpty() && (";" + completedVersions).indexOf(";" + verName + ";") < 0) {
					completedVersions.append(verName).append(';');
				}
			}

			// Lưu chuỗi các phiên bản đã tải
			GameDataLoader.versionText = completedVersions.toString();
			Gdx.app.postRunnable(new ScreenRunner(this));
		} else {
			// Tải tiếp file kế tiếp trong danh sách đợi lặp lại quy trình
			this.downloadItem((ImageFrames) this.pendingItems.removeIndex(0));

		}
	}

	private static boolean isInsideTempFolder(FileHandle file) {
		try {
			String base = GameFiles.getFile("resources/temp").file().getCanonicalPath();
			String target = file.file().getCanonicalPath();
			// The trailing separator keeps a sibling such as "temp2" from matching, and the folder
			// itself is rejected too.
			return target.startsWith(base + File.separator);
		} catch (IOException e) {
			// A path that cannot be resolved is treated as outside the folder.
			return false;
		}
	}
}
