import javax.microedition.rms.RecordStore;

//Keeps the high-score table in the phone's record store, one record replaced each time
public class SaveGame {
	static final String STORE = "WorldCupCricket_N60";

	public static void saveGame(String data) {
		try {
			RecordStore rs = RecordStore.openRecordStore(STORE, true);
			byte[] bytes = data.getBytes();
			if (rs.getNumRecords() == 0)
				rs.addRecord(bytes, 0, bytes.length);
			else
				rs.setRecord(1, bytes, 0, bytes.length);
			rs.closeRecordStore();
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	//Returns the table stored last, or null when nothing was ever stored
	public static String getGameData() {
		try {
			RecordStore rs = RecordStore.openRecordStore(STORE, true);
			String data = null;
			if (rs.getNumRecords() > 0)
				data = new String(rs.getRecord(1));
			rs.closeRecordStore();
			return data;
		} catch (Exception e) {
			System.out.println(e);
			return null;
		}
	}
}
