import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class Crystal3o extends MIDlet {
	static Display display;

	static class ImageCanvas extends Canvas implements Runnable, CommandListener {
		public int id;

		/*名前入力*/
		TextField input;
		StringItem output;
		Form form;
		private Command nameCommand;

		//サウンド
		private Player player[];

		/**
		 * 120 is treated as the centre. For example objx 150 with objxs 8 becomes 146.
		 */
		public void umarirtn(int u) {
			//埋まったときは中央寄りへ移動量の半分ずらす
			if (objx[u] > 120) objx[u] -= objxs[u] / 2;
			else               objx[u] += objxs[u] / 2;
			if (objy[u] > 120) objy[u] -= objys[u] / 2;
			else               objy[u] += objys[u] / 2;
		}
		public String conn() {
			String rstr = new String("");
			String url = new String("http://score.example/i/iappli/arpg3/ranking.cgi");
			// The check value is gameflg1 plus all 50 entries of gameflg2.
			int tase = gameflg1;
			//フラグの合計をチェック値として送る
			for (int i = 0; i < 50; ++i) tase += gameflg2[i];
			try {
				HttpConnection c = (HttpConnection)Connector.open(url, Connector.READ_WRITE, true);
				c.setRequestMethod(HttpConnection.POST);
				c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				String message =
					"name=" + name + "&" +
					"score=" + exp[0] + "&" +
					"name2=" + name2+ "&" +
					"lv=" + lv[0] + "&" +
					"pt=" + ptime + "&" +
					"tase=" + tase;
				OutputStream os = c.openOutputStream();
				os.write(message.getBytes());
				os.close();
				InputStream is = c.openInputStream();
				ByteArrayOutputStream bs = new ByteArrayOutputStream();
				byte[] buff = new byte[1];
				while (is.read(buff) >= 0) bs.write(buff);
				rstr = bs.toString();
				bs.close();
				is.close();
				c.close();
			} catch (IOException e) { }
			return rstr;
		}
		public void bgmrtn(int mode) {
			if (mode==1) {
				// mapf2 records the track that is already playing, so the same area does not
				// restart the music.
				if (mapf2 != mapf) {
					stop(1);
					//読み込み
					try {
						switch(mapf) {
							case 0:		//フィールド
								InputStream is = getClass().getResourceAsStream("/field.mid");
								player[1] = Manager.createPlayer(is, "audio/midi");
							break;
							case 1:		//町
								InputStream is2 = getClass().getResourceAsStream("/town.mid");
								player[1] = Manager.createPlayer(is2, "audio/midi");
							break;
							// Area 2 reuses the field music.
							case 2:
								InputStream is3 = getClass().getResourceAsStream("/field.mid");
								player[1] = Manager.createPlayer(is3, "audio/midi");
							break;
							case 3:		//ダンジョン
								InputStream is4 = getClass().getResourceAsStream("/dan.mid");
								player[1] = Manager.createPlayer(is4, "audio/midi");
							break;
						}
						player[1].setLoopCount(-1);
						player[1].prefetch();
					} catch (Exception e) { }
					// 99 matches no area, so the track is reloaded once sound is switched on.
					if (snd==1) { play(1); mapf2=mapf; } else { mapf2=99; }
				}
			} else stop(1);
		}
		public int motirtn(int mode,int motino) {
			int mf = 0;
			switch(mode) {
				case 0:		//持ち物追加
					//空き確認
					if (motisu + 1 == 20) {
						//20個めの追加は追い出す
						if (motino > 7) itemsei();
						else for (int i=1;i<20;++i) moti[20-i]=moti[20-i-1];
						moti[0]=motino;
						mf=1;
					} else {
					for (int i = 0; i < 20; ++i) {
						if (moti[i] == 0) {
							moti[i] = motino;
							// Setting i to 20 ends the loop after the first empty slot.
							i = 20;
							mf=1;
							motisu++;
						}
					}}
				break;
				// Deletes by slot index and closes the gap. Case 4 deletes the first slot holding
				// that item id instead.
				case 1:		//持ち物を消す
					for (int i = 0; i < 20; ++i) {
						if (i==motino) {
							//削除して隙間埋める
							for (int p=i;p < 19;++p) {
								moti[p]=moti[p+1];
							}
							moti[19]=0;		//最後は0埋め
							i=20;
							mf=1;
							motisu--;
						}
					}
				break;
				case 2:		//持ち物ありか調べ
					for (int i = 0; i < 20; ++i) {
						if (moti[i] == motino) {
							i = 20;
							mf=1;
						}
					}
				break;
				case 3:		//持ち物全削除
					for (int i = 0; i < 20; ++i) {
						moti[i]=0;
						motisu=0;
					}
				break;
				case 4:		//持ち物を消す(付け替え用
					for (int i = 0; i < 20; ++i) {
						if (moti[i]==motino) {
							//削除して隙間埋める
							for (int p=i;p < 19;++p) {
								moti[p]=moti[p+1];
							}
							moti[19]=0;		//最後は0埋め
							i=20;
							mf=1;
							motisu--;
						}
					}
				break;
			}
			return mf;
		}
		/**
		 * Sorts the held items by id, 1 to 38 ascending, reading slots 0 to motisu. Zeros and ids
		 * of 39 or more are dropped, duplicates are kept, and the tail is zero-filled. For example
		 * {5,2,0} becomes {2,5,0}.
		 */
		public void itemsei() {
			int tmp[];
			tmp= new int[20];
			int q=0;
			for (int i=1;i<39;++i) {
				for (int k=0;k<=motisu;++k) {
					if (i==moti[k]) tmp[q++]=moti[k];
				}
			}
			for (int k=0;k<20;++k) moti[k]=tmp[k];
		}
		/**
		 * Scans slots 1 to 19, so slot 0, the player, is never removed. Only type-4 objects whose
		 * objs equals mode are considered. Mode 3 removes every match and shows the door message.
		 * Other modes also require objss to equal num. Returns 1 if anything was removed.
		 */
		public int objdel(int mode,int num) {
			int mf=0;
			for (int i=1;i<20;++i) {
				if (objt[i]==4 && objs[i]==mode) {
					if (mode==3) {
						objf[i] = false;
						mf=1;
						mes[0] = "ﾄﾞｱが開いた!";
						mesrtn(0, 12, 50, 12, 0);
						smescnt[0] = 0;
					} else {
						if (objss[i]==num) {
							objf[i] = false;
							mf=1;
						}
					}
				}
			}
			return mf;
		}

		//メッセージ格納
		public void mesrtn(int y,int st,int max,int time,int trc) {
			mesgyou=y;
			memoji = st;
			mesy=max;
			mescnt=time;
			mesf=true;
			if (trc==1) {
				int tis=3,koz=4;
				//スクロール
				for (int g=0;g<tis;++g) {
					for (int h = 0; h < koz; ++h) {
						switch(g) {
						case 0:
							memo[2][h]=memo[1][h];
						break;
						case 1: memo[1][h]=memo[0][h]; break;
						case 2:
							if (h <= mesgyou) memo[0][h]=mes[h];
							else memo[0][h]=" ";
						break;
						}
					}
				}
			}
		}

		public String[] tai() {
			String rstr = new String("");
			String url = new String("http://score.example/i/iappli/arpg3/taisen.cgi");
			//name,exp,name2,lv,hp,str,def,mag,agl,gold,kati,make を送る
			try {
				HttpConnection c = (HttpConnection)Connector.open(url, Connector.READ_WRITE, true);
				c.setRequestMethod(HttpConnection.POST);
				c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				String message =
					"name=" + name + "&" +
					"exp=" + exp[0] + "&" +
					"name2=" + name2+ "&" +
					"lv=" + lv[0] + "&" +
					"hp=" + mhp[0] + "&" +
					"str=" + (str[0]+bukit[buki[0]]) + "&" +
					"def=" + (def[0]+bogut[bogu[0]]) + "&" +
					"mag=" + mag[0] + "&" +
					"agl=" + (agl[0]+kutut[kutu[0]]) + "&" +
					"gold=" + gold[0] + "&" +
					"kati=" + kati + "&" +
					"make=" + make;
				OutputStream os = c.openOutputStream();
				os.write(message.getBytes());
				os.close();
				InputStream is = c.openInputStream();
				ByteArrayOutputStream bs = new ByteArrayOutputStream();
				byte[] buff = new byte[1];
				while (is.read(buff) >= 0) bs.write(buff);
				rstr = bs.toString();
				bs.close();
				is.close();
				c.close();
			} catch (IOException e) { }
			// A failed request gives split(""), a one-element array holding "".
			return split(rstr);
		}

		/**
		 * Splits on commas, scanning from the end. The first loop only counts the fields, which is
		 * one more than the number of commas, so "a,b,c" gives 3 entries and "" gives one empty
		 * entry. Adjacent commas or a trailing comma give empty strings.
		 */
		public String[] split(String aStr){
			char chStr = ',';
			int iPos1;
			int iPos2;
			int count2 = 0;
			iPos2 = aStr.length();
			do {
				iPos2 = aStr.lastIndexOf(chStr,iPos2-1);
				++count2;
			} while (iPos2 >= 0);
			String[] Str = new String[count2];
			iPos2 = aStr.length();
			do {
				iPos1 = aStr.lastIndexOf(chStr,iPos2-1);
				Str[--count2] = aStr.substring(iPos1+1,iPos2);
				iPos2 = iPos1;
			} while (iPos1 >= 0);
			return Str;
		}

		private void play(int s) {
			try {
				player[s].setMediaTime(0);
				player[s].start();
			} catch (Exception e) { }
		}

        private void stop(int s) {
			try {
				player[s].stop();
				player[s].close();
			} catch (Exception e) { }
        }

		private Command soft1Command;
		private Command soft2Command;
		public void softset(String sf1,String sf2) {
			// Labels are compared by reference, so an equal text held in a different String object
			// still rebuilds both commands.
			if (soft1 != sf1 || soft2 != sf2) {
				soft1 = sf1;
				soft2 = sf2;
				removeCommand(soft1Command);
				removeCommand(soft2Command);
				soft1Command = new Command(sf1, Command.SCREEN, 1);
				soft2Command = new Command(sf2, Command.SCREEN, 2);
				addCommand(soft1Command);
				addCommand(soft2Command);
			}
		}

		//名前入力画面
		public void nameinp() {
			output = new StringItem("", "半角6文字まで");
			// The field limits the name to 6 characters and starts from the current name2.
			input = new TextField("名前", name2, 6, TextField.ANY);
			nameCommand = new Command("戻る", Command.SCREEN, 1);
			form = new Form("名前入力");
			form.append(input);
			form.append(output);
			form.addCommand(nameCommand);
			form.setCommandListener(this);
			Crystal3o.display.setCurrent(form);
		}

		//セーブデータ読み込み
		public void load() {
			try {
				RecordStore rs = RecordStore.openRecordStore("rec", true);
				byte[] data = rs.getRecord(1);
				String[] val = split(new String(data));
				id = 0;
				//先頭の値は読み飛ばす
				Integer.parseInt(val[id++]);
				name = val[id++];
				name2 = val[id++];
				gameflg1 = Integer.parseInt(val[id++]);
				star = Integer.parseInt(val[id++]);
				for (int i = 0; i < 50; ++i) gameflg2[i] = Integer.parseInt(val[id++]);
				for (int i = 0; i < 3; ++i) {
					for (int k = 0; k < 4; ++k) memo[i][k] = val[id++];
				}
				ptime = Integer.parseInt(val[id++]);
				snd = Integer.parseInt(val[id++]);
				menx = Integer.parseInt(val[id++]);
				meny = Integer.parseInt(val[id++]);
				base = Integer.parseInt(val[id++]);
				maemenx = Integer.parseInt(val[id++]);
				maemeny = Integer.parseInt(val[id++]);
				maex = Integer.parseInt(val[id++]);
				maey = Integer.parseInt(val[id++]);
				lv[0] = Integer.parseInt(val[id++]);
				exp[0] = Integer.parseInt(val[id++]);
				nexp[0] = Integer.parseInt(val[id++]);
				mhp[0] = Integer.parseInt(val[id++]);
				hp[0] = Integer.parseInt(val[id++]);
				mmp[0] = Integer.parseInt(val[id++]);
				mp[0] = Integer.parseInt(val[id++]);
				str[0] = Integer.parseInt(val[id++]);
				def[0] = Integer.parseInt(val[id++]);
				mag[0] = Integer.parseInt(val[id++]);
				// mpp is not stored. It is always rebuilt as half of mag, for example mag 9 gives
				// mpp 4.
				mpp[0] = mag[0] / 2;
				agl[0] = Integer.parseInt(val[id++]);
				objx[0] = Integer.parseInt(val[id++]);
				objy[0] = Integer.parseInt(val[id++]);
				objxs[0] = Integer.parseInt(val[id++]);
				objys[0] = Integer.parseInt(val[id++]);
				jikimuki[0] = Integer.parseInt(val[id++]);
				gold[0] = Integer.parseInt(val[id++]);
				buki[0] = Integer.parseInt(val[id++]);
				maho[0] = Integer.parseInt(val[id++]);
				bogu[0] = Integer.parseInt(val[id++]);
				kutu[0] = Integer.parseInt(val[id++]);
				doku[0] = Integer.parseInt(val[id++]);
				conf[0] = Integer.parseInt(val[id++]);
				for (int i = 0; i < 20; ++i) moti[i] = Integer.parseInt(val[id++]);
				motisu = Integer.parseInt(val[id++]);
				zenrank = val[id++];
				nanido = Integer.parseInt(val[id++]);
				for (int i = 0; i < 7; ++i) kifu[i] = Integer.parseInt(val[id++]);
				batsw = Integer.parseInt(val[id]);
				menrtn();
				for (int i = 0; i < 20; ++i) {
					if (objt[i] == 1) objf[i] = false;
				}
				// Loaded HP is raised to at least 1.
				if (hp[0] < 1) hp[0] = 1;
				rs.closeRecordStore();
			} catch (RecordStoreException e) { }
			// If the player's saved position overlaps an object, nudge the player out.
			if (objhantei(0, objx[0], objy[0], objxs[0], objys[0], objt[0], objs[0]) == 1) umarirtn(0);
			taiload();
		}

		//対戦成績読み込み
		public void taiload() {
			try {
				RecordStore rs = RecordStore.openRecordStore("rec2", true);
				byte[] data = rs.getRecord(1);
				kati = Integer.parseInt(new String(data));
				byte[] data2 = rs.getRecord(2);
				make = Integer.parseInt(new String(data2));
				rs.closeRecordStore();
			} catch (RecordStoreException e) { }
		}

		//セーブデータ書き込み
		public void save() {
			try {
				RecordStore rs = RecordStore.openRecordStore("rec", true);
				// The field order here must match load() exactly. The leading "1" is read back and
				// ignored. The last value, batsw, gets no trailing comma. A comma inside name,
				// name2, a memo line or zenrank would shift every later field.
				String data = "1,";
				data += name + ",";
				data += name2 + ",";
				data += gameflg1 + ",";
				data += star + ",";
				for (int i = 0; i < 50; ++i) data += gameflg2[i] + ",";
				for (int i = 0; i < 3; ++i) {
					for (int k = 0; k < 4; ++k) data += memo[i][k] + ",";
				}
				data += ptime + ",";
				data += snd + ",";
				data += menx + ",";
				data += meny + ",";
				data += base + ",";
				data += maemenx + ",";
				data += maemeny + ",";
				data += maex + ",";
				data += maey + ",";
				data += lv[0] + ",";
				data += exp[0] + ",";
				data += nexp[0] + ",";
				data += mhp[0] + ",";
				data += hp[0] + ",";
				data += mmp[0] + ",";
				data += mp[0] + ",";
				data += str[0] + ",";
				data += def[0] + ",";
				data += mag[0] + ",";
				data += agl[0] + ",";
				data += objx[0] + ",";
				data += objy[0] + ",";
				data += objxs[0] + ",";
				data += objys[0] + ",";
				data += jikimuki[0] + ",";
				data += gold[0] + ",";
				data += buki[0] + ",";
				data += maho[0] + ",";
				data += bogu[0] + ",";
				data += kutu[0] + ",";
				data += doku[0] + ",";
				data += conf[0] + ",";
				for (int i = 0; i < 20; ++i) data += moti[i] + ",";
				data += motisu + ",";
				// A rank of "なし" keeps the previously saved zenrank.
				if (!rank.equals("なし")) zenrank = rank;
				data += zenrank + ",";
				data += nanido + ",";
				for (int i = 0; i < 7; ++i) data += kifu[i] + ",";
				byte[] b = (data + batsw).getBytes();
				// A new store takes record id 1 from addRecord. After that, record 1 is
				// overwritten.
				if (rs.getNumRecords() == 0) rs.addRecord(b, 0, b.length);
				else                         rs.setRecord(1, b, 0, b.length);
				rs.closeRecordStore();
			} catch (RecordStoreException e) { }
			taisave();
		}

		//対戦成績書き込み
		public void taisave() {
			try {
				RecordStore rs = RecordStore.openRecordStore("rec2", true);
				String k = Integer.toString(kati);
				String m = Integer.toString(make);
				byte[] b = k.getBytes();
				byte[] b2 = m.getBytes();
				// In a new store the wins and losses are added in this order so that they get ids
				// 1 and 2, the ids that taiload() reads.
				if (rs.getNumRecords() == 0) {
					rs.addRecord(b, 0, b.length);
					rs.addRecord(b2, 0, b2.length);
				} else {
					rs.setRecord(1, b, 0, b.length);
					rs.setRecord(2, b2, 0, b2.length);
				}
				rs.closeRecordStore();
			} catch (RecordStoreException e) { }
		}

		String soft1,soft2;
		int snd,base,mesgyou,mescnt,mesy,memoji,motisu,menx,meny,mapf,mapf2,maemenx,maemeny,maex,maey,gameflg1,kati,make,ptime,nanido,star,batsw;
		boolean mesf;
		int nexp[],moti[],objxs[],objys[],objt[],objs[],objss[],objx[],objy[];
		String[] mes;
		String[][] memo;
		String rank,zenrank;
		boolean objf[];

		int[] gameflg2;
		int[] kifu;
		//レベルや体力など
		int[] lv;
		int[] exp;
		int[] mhp;
		int[] hp;
		int[] mmp;
		int[] mp;
		int[] mag;
		int[] mpp;
		int[] str;
		int[] def;
		int[] agl;
		int[] gold;
		//装備
		int[] buki;
		int[] maho;
		int[] bogu;
		int[] kutu;
		//ステータス
		int[] doku;
		int[] conf;
		final int[] bukit;
		final int[] bogut;
		final int[] kutut;
		int[] jikimuki;
		String name,name2;
		int[] smescnt;
    }
}
