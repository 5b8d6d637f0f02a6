/*
 * Runs a small bowling game as a MIDlet. A timer task repaints whichever screen the shared static
 * screen code selects. An intro canvas draws the loading, intro, menu, help, result and pause
 * screens, and a game canvas plays one delivery at a time through the gstart phase counter. Every
 * nested class reads and writes the midlet's fields directly, so animation counters, match state
 * and the screen code are shared by all of them. A match ends in End(), which computes the rating
 * and returns to the intro canvas; the player may then enter a name, which is merged into a
 * six-slot local table saved as one delimited string and may also be sent to a score server over
 * HTTP. startApp must run before anything is drawn, because it loads the media, resets the match
 * and starts the 65 ms timer.
 */
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

/**
 * Holds every piece of game state in fields shared by the nested screen classes; those classes
 * reach it through their owner reference, or directly for the static fields.
 */
public class WorldCupCricket_N60 extends MIDlet  {
	//Display the game
	Display display;
	//Game Objects
	Intro intro;
	/**
	 * gameCanvas is built in the constructor, while subPts and shwScr stay null until the name
	 * form or the intro canvas creates them, so FieldMover can only reach them on screens 11 and
	 * 12.
	 */
	GameCanvas gameCanvas;
	SubmitPoints subPts;
	ShowScore shwScr;

	//Midlet Objects
	FieldMover mover = new FieldMover(this);
	/**
	 * A single Timer thread runs FieldMover, so all scroll and repaint requests come from one
	 * background thread.
	 */
	Timer timer = new Timer();
	/**
	 * Shared source for random(), used for the pitch spot, the wicket ball type, the meter speed
	 * and the other bowler's runs.
	 */
	private Random mRandom = new Random();
	//Sound Variables
	Player intro1, stroke, bowled, win, lost;

	//Image Variables
	public Image imgintro, imgjoy, ump, uball, logo, keeper, bg2, al, ar, aup, bggrass, gname;
	/**
	 * Each array below is sized to match the loops in startApp that fill it, so resizing one means
	 * changing its loading loop as well.
	 */
	public Image bg1;	
	public Image[] stumps = new Image[3];
	/**
	 * keeperFrames is indexed by kbani during a delivery, frames 0 to 8 while the overlay slides
	 * and frame 9 for kbani 9 to 11.
	 */
	public Image[] keeperFrames = new Image[10];
	public Image[] bowlerImages = new Image[4];
	public Image[] unitImages = new Image[4];
	public Image[] wicketImages = new Image[6];
	public Image[] keeperRun = new Image[8];
	
	//Game Variables
	String[] games={"Easy: 50 runs","Medium: 35 runs","Hard: 20 runs"};
	/**
	 * Indexed by sbcnt, the ball type the player picked; sbcnt is also compared with rout to
	 * decide whether hitting the spot takes a wicket.
	 */
	String[] selectball = {"Straight","Outswing"," Inswing"};
	/**
	 * One marker per ball of the current over ("W", "0" to "6", or empty), drawn on the six ball
	 * icons and cleared when an over ends.
	 */
	String[] ba = {"","","","","",""};

	/**
	 * Meter arrow positions for each ball type, ten entries each, indexed by unitani 0 to 9; the
	 * yellow pitch-spot mark uses the same tables indexed by ranarrow 1 to 8.
	 */
	int[] arrow1x = {79,79,79,79,79,79,79,79,79,79};
	int[] arrow1y = {195,189,182,176,169,163,156,149,143,137};
	int[] arrow2x = {82,82,82,82,82,82,79,77,73,70};
	int[] arrow2y = {195,188,181,174,166,159,153,147,144,140};
	int[] arrow3x = {79,79,79,79,79,79,82,84,88,91};
	int[] arrow3y = {195,188,181,174,166,159,152,146,142,137};

	/**
	 * Fourteen positions for the running keeper in the intro; mnu always draws the last frame at
	 * index 13.
	 */
	int[] kx = {139,139,139,100,100,100,100,62,62,62,23,23,23,22};
	int[] ky = {61,61,61,72,72,72,72,83,83,83,84,84,84,84};

	/**
	 * Six ball positions for the six animation, indexed by kbani minus 23, so kbani 23 to 28 maps
	 * to indexes 0 to 5.
	 */
	int[] sx = {14,58,100,141,141,169};
	int[] sy = {30,52,78,109,109,93};

	/**
	 * Ball x positions after release, one table per ball type (b1x for sbcnt 0, b2x for 1, b3x for
	 * 2), sharing the y table by; all are indexed by kbani minus 12.
	 */
	int[] b3x = {58,59,61,62,64,65,65,71,77,83};
	int[] b1x = {58,62,65,69,73,76,76,78,80,82};
	int[] b2x = {58,63,69,74,80,85,85,84,82,81};

	int[] by = {111,106,102,97,93,88,88,70,51,32};
	
	/**
	 * gstart is the delivery phase, kani a per-frame counter, kbani a delivery frame that advances
	 * every second frame, unitani the meter position, ranarrow the pitch spot, rout the ball type
	 * that can take a wicket, wkt the wickets left, target the runs still needed, result 1, 2 or 3
	 * once the match is decided, rst a frame counter on the result screen, and kplruns the runs
	 * conceded by the player.
	 */
	int iani, gstart, sgames,  kani, kbani, sbcnt, unitani, ranarrow, wx, bg2x, rout, runs, balls, wkt, target, result,overs,
		aniran,out,rst,bgrs, kplruns;
	
	/**
	 * checkPause freezes the game canvas into its PAUSED banner; yes records whether the player
	 * chose to submit the score online.
	 */
	public boolean checkPause,yes;
	public boolean sound = true;

	//MENU VARIABLES
	public static byte count, gamePaint, game, gameend;
	/**
	 * Screen codes: 0 loading, 1 intro, 2 main menu, 3, 4, 6, 7 and 8 info pages, 10 result, 11
	 * submit form, 12 online scores, 13 submit question, 15 pause menu, 20 game.
	 */
	public static int screen;
	/**
	 * Set to 176 by 208 in newGame and left at zero before that.
	 */
	public static int screenWidth, screenHeight;
	public static int score, menuIndex, menu1Index;

	//MENU ARRAYS
	public String menu[] =
	  {
			"Start2play", "Game2play", "How2play", "Sound(on)",
			"Top Score", "Hall of Fame", "About", "Exit",};

	/**
	 * Pause menu labels; KeyFire acts on menu1Index 0 to 3 in this order.
	 */
	public String menu1[] =
    {
			"Continue2play", "New Game", "Main Menu", "Exit"};
	
	//INFOPAGES
	public String game2play[] =
    {
			"It's the Kapil's Challenge final",
			"between India & the West Indies &",
			"the ball is in your hands Kapil!",
			"Choose a bowling style & make",
			"sure you get the perfect pitch,",
			"or you might let the Windies",
			"walk away with the victory.",
			"So go for Gold Kapil!",};
	public String how2play[] =
    {
			"To select your ball:",
			"Press LEFT or RIGHT to choose",
			"the ball to bowl & press FIRE",
			"to confirm your selection.",
			"To bowl:",
			"Press FIRE when the bowling",
			"meter coincides with the",
			"perfect pitch spot displayed ",
			"on the bowling meter.",
			"Try to score a perfect",
			"Cricket Rating of 100 points.",};
	public String about[] =
    {
			"© 2004.Game Copyright Owners:",
			"Example Media Pvt. Ltd..",
			"All rights reserved. Visit",
			"us at games.example.",
			"Game technology and Game",
			"Development © Sample Studio Ltd.",
			"All Rights Reserved. For",
			"any enquiries, send an email",
			"to feedback@games.example.",};
	/**
	 * store holds the serialized score table, name1 the last entered name, and temp1 is swap
	 * scratch for Sorting.
	 */
	String store,temp1,name1;
	/**
	 * Six name and score slots kept in step by index; slots 0 to 4 are the shown table and slot 5
	 * receives each new score before sorting.
	 */
	String[] str = {"A","B","C","D","E","F"};
	int[] scr = { 0, 0, 0, 0, 0, 0};
	/**
	 * Swap scratch and exchange counter used only by Sorting.
	 */
	public int temp,xch;
	public Entername enterName;
	public TextField name;

	/**
	 * Entername is built first because its constructor creates the name TextField on this midlet;
	 * the canvases only keep the owner reference, so building them here needs no media.
	 */
	public WorldCupCricket_N60() {
		//GAME OBJECTS
		enterName = new Entername(this);
		System.out.println(sound);
        intro = new Intro(this);
        gameCanvas = new GameCanvas(this);
	  //Display the game
	  display = Display.getDisplay(this);
	}
	
	/**
	 * Closes a match: the gameend and game flags make the menu offer Play Again, and screen 10
	 * makes the intro canvas draw the result.
	 */
	public void End(){
	  gameend = 1;
	  game = 0;
	  // Each wicket taken is worth 15 and each run conceded costs 1; with two wickets taken (wkt
	  // 1) and 18 runs conceded the rating is 55 + 30 - 18 = 67.
	  score = 55+((3-wkt)*15)-kplruns;
	  screen = 10;
	  // Clearing the pause flag keeps the game canvas from opening in its paused state at the next
	  // start.
	  checkPause = false;
	  display.setCurrent(intro);
	}
	
	/**
	 * Returns 0 to i-1: the remainder of nextInt lies between -(i-1) and i-1, and abs folds it up,
	 * so random(3) gives 0, 1 or 2. i must be above zero.
	 */
	public int random(int i){
		return Math.abs(mRandom.nextInt()%i);
	}
	
	/**
	 * Background for menu and info pages: a 4 by 5 grid of 45-pixel grass tiles covers 180 by 225,
	 * enough for the 176 by 208 screen, then the title and the logo are drawn in the top-right
	 * corner.
	 */
	public void mnu(Graphics g){
		for (int i = 0;i < 5;i++){
			g.drawImage(bggrass,0,i*45,20);	
			g.drawImage(bggrass,45,i*45,20);
			g.drawImage(bggrass,90,i*45,20);
			g.drawImage(bggrass,135,i*45,20);	
		}	
		g.drawImage(gname,5,5,20);
		// The keeper figure is left out on the text-heavy pages so it does not cover their lines.
		if (screen != 3 && screen != 4 && screen != 8 && screen != 6 
			&& screen != 7 && screen != 13)
		g.drawImage(keeperRun[7],kx[13],ky[13],20);
		g.drawImage(logo, screenWidth - 27,0, 20);
	}
	
	/**
	 * Draws the far end during a delivery, choosing images from kbani and the runs already decided
	 * at kbani 11; anchor 17 is top and horizontal centre, 20 top-left, 33 bottom and centre.
	 */
	public void background(Graphics g){
		g.drawImage(keeper,wx - 15,0, 17);
		// When the ball hits the stumps, stumps[1] shows at kbani 22 (kbani minus 12 equals 10)
		// and stumps[2] from kbani 23 on.
		if (out == 1 && (kbani-12) == 10)
		g.drawImage(stumps[1],wx, 37, 17);
		else if (out == 1 && (kbani-12) >= 11) 
		g.drawImage(stumps[2],wx, 37, 17);
		else 
		g.drawImage(stumps[0],wx, 37, 17);
		
	        g.drawImage(stumps[0],wx, 153, 17);

		// Picks the batsman image for the shot: from kbani 18, boundaries use images 4 then 5,
		// singles and twos use 1, threes 3, and dot balls 2.
		if (kbani == 18 && ( runs == 4 || runs == 6 )) {
			g.drawImage(wicketImages[4],wx+13,12,17);
		}
		else if (kbani > 18 && ( runs == 4 || runs == 6 )) {
			g.drawImage(wicketImages[5],wx+13,12,17);
		}
		else if (kbani >= 18 && ( runs == 1 || runs == 2 )) {
			g.drawImage(wicketImages[1],wx+13,20,17);
		}
		else if (kbani >= 18 && runs == 3) {
			g.drawImage(wicketImages[3],wx+13,20,17);
		}
		else if (kbani >= 18 && runs == 0) {
			g.drawImage(wicketImages[2],wx+13,20,17);
		}
		else {
			g.drawImage(wicketImages[0],wx + 13,20,17);	
		}

		// Ball position for the three frames after the shot, kbani 18 to 20, with a separate path
		// for boundaries, for ones and twos, and for threes.
		g.setColor(0x9C0000);
		if (kbani == 18 && ( runs == 4 || runs == 6 )) {
			g.fillArc(107,37,4,4,0,360);
		}
		else if (kbani == 19 && ( runs == 4 || runs == 6 )) {
			g.fillArc(138,28,4,4,0,360);
		}
		else if (kbani == 20 && ( runs == 4 || runs == 6 )) {
			g.fillArc(167,20,4,4,0,360);
		}

		else if (kbani == 19 && ( runs == 1 || runs == 2 )) {
			g.fillArc(38,80,4,4,0,360);
		}
		else if (kbani == 20 && ( runs == 1 || runs == 2 )) {
			g.fillArc(2,92,4,4,0,360);
		}

		else if (kbani == 19 && ( runs == 3 )) {
			g.fillArc(110,109,4,4,0,360);
		}
		else if (kbani == 20 && ( runs == 3 )) {
			g.fillArc(128,146,4,4,0,360);
		}


		// For a six, kbani 21 to 28 switches to a wide view: grass over the field, a white
		// boundary ellipse, and from kbani 23 the ball follows sx and sy.
		if (kbani > 20 && kbani <= 28 && runs == 6){
			// bgrs 1 tells GameCanvas to skip the bowler image while the wide view is shown.
			bgrs = 1;
			for (int i = 0;i < 5;i++){
			g.drawImage(bggrass,0,i*45,20);	
			g.drawImage(bggrass,45,i*45,20);
			g.drawImage(bggrass,90,i*45,20);
			g.drawImage(bggrass,135,i*45,20);	
			}	
			g.setColor(0xff,0xff,0xff);
			g.drawArc(-50,-50,180,250,0,360);
		if (kbani >= 23){
 		  g.setColor(0x333333);
   		  // The shadow stays at a fixed height, sy[3] plus 2, while the ball itself climbs and
   		  // falls along sy.
   		  g.fillArc(sx[kbani - 23],sy[3]+2,4,4,0,360);
		  g.setColor(0xCC0033);
		  g.fillArc(sx[kbani - 23],sy[kbani - 23],4,4,0,360);
		}
		}
		else {
		 bgrs = 0;
		g.drawImage(ump,wx,screenHeight - 37,33);		
		}
		g.drawImage(unitImages[0],0,screenHeight - 37,20);
	}
	
	/**
	 * Bubble sort into descending score order that swaps names with their scores, so each pair
	 * stays together; a pass with no swaps ends it early. For scores 40,50,10,0,0,30 the first
	 * pass yields 50,40,10,0,30,0.
	 */
	public void Sorting(){//RearrangingScores(scores)
      for (int i = 0; i < scr.length; ++i) {
        xch = 0;
        for (int j = 0; j < scr.length - i - 1; ++j) {
  	      if (scr[j] < scr[j + 1]) {
	        temp = scr[j];
	        temp1 = str[j];
	        scr[j] = scr[j + 1]; 
            str[j] = str[j+1];
	        scr[j + 1] = temp;
	        str[j+1] = temp1;
	        xch++;
          }
        }      //no items were exchanged?
        if (xch == 0) {
          break;
        }
      }    
    }
	
	/**
	 * Parses the table string written by Entername,
	 * name@score/name*score~name^score(name)score!name#score%name&score, into slots 0 to 5; for
	 * "A@9/B*8~..." slot 0 becomes A with 9.
	 */
	void restartGame(String store){ //Restoring saved Info from the record Store
	    try {
			str[0]= store.substring(0, store.indexOf('@'));
			scr[0] = Integer.parseInt(store.substring(store.indexOf('@')+1, store.indexOf('/')));
			str[1]= store.substring(store.indexOf('/')+1,store.indexOf('*'));
			scr[1] = Integer.parseInt(store.substring(store.indexOf('*')+1, store.indexOf('~')));
			str[2]= store.substring(store.indexOf('~')+1,store.indexOf('^'));
			scr[2] = Integer.parseInt(store.substring(store.indexOf('^')+1, store.indexOf('(')));
			str[3]= store.substring(store.indexOf('(')+1,store.indexOf(')'));
			scr[3] = Integer.parseInt(store.substring(store.indexOf(')')+1, store.indexOf('!')));
			str[4]= store.substring(store.indexOf('!')+1,store.indexOf('#'));
			scr[4] = Integer.parseInt(store.substring(store.indexOf('#')+1, store.indexOf('%')));
			str[5]= store.substring(store.indexOf('%')+1,store.indexOf('&'));
			scr[5] = Integer.parseInt(store.substring(store.indexOf('&')+1, store.length()));
		} catch (Exception re) {  //Catching Exception that might occur 
		    System.out.println("Here is an exception in reading Game settings"+re);
		   }        
	}
	
	/**
	 * Resets all per-match state; the menu calls it for Play Again and New Game, and startApp
	 * calls it once.
	 */
	public void newGame(){
	    	//Game Variables
       	    screenWidth = 176;
	    	screenHeight = 208;
		// wx 88 centres the pitch; paint code shifts wx during a delivery and puts it back at the
		// centre at kbani 11.
		wx = screenWidth/2;
		bg2x = screenWidth;
		gstart = 0;
		sgames = 0;
		kani=0;
		kbani = 0;
		sbcnt = 0;	
		unitani = 0;
		// Pitch spot 1 to 8, so it is never at either end of the ten-step meter.
		ranarrow = random(8)+1;
		rout = random(3);
		runs = 0;
		balls = 0;
		// Three wickets and five overs; each finished player over takes 2 off overs, since the
		// other end bowls one too.
		wkt = 3;
		overs = 5;
		result = 0;
		out = 0;
		rst = 0;
		bgrs = 0;
		kplruns = 0;
		for (int i = 0;i < 6;i++){
		  ba[i] = "";
		}
	  	System.out.println(rout);
	}
	
	//This method gets called when the application starts.
	public void startApp() {
		// When the app resumes from a pause a screen is already set, so loading is skipped and the
		// game continues with its current state.
		if (display.getCurrent() != null)//resumed after a pause: the game goes on as it was
			return;
        	// The saved table is read before anything else, so the Top Score page has data from
        	// the start.
        	store = SaveGame.getGameData();	
	    	restartGame(store);
		// LOADING GAME MEDIA 
		try {
			imgintro = Image.createImage("/intro.gif");
			gname = Image.createImage("/gname.gif");
			imgjoy = Image.createImage("/imgjoy.png");
			bg1 = Image.createImage("/bg1.gif");
			for (int i = 0;i < 3;i++)
				stumps[i] = Image.createImage("/stump"+(i+1)+".gif");
			for (int i = 0;i < 10;i++)
				keeperFrames[i] = Image.createImage("/k"+(i+1)+".gif");
			for (int i = 0;i < 3;i++)
				bowlerImages[i] = Image.createImage("/bowler"+(i+1)+".gif");
			bowlerImages[3] = Image.createImage("/kapil.gif");
			for (int i = 0;i < 4;i++)
				unitImages[i] = Image.createImage("/unit"+(i+1)+".gif");
			for (int i = 0;i < 6;i++)
				wicketImages[i] = Image.createImage("/wp"+(i+1)+".gif");
			for (int i = 0;i < 8;i++)
				keeperRun[i] = Image.createImage("/krun"+(i+1)+".gif");
			bggrass = Image.createImage("/bggrass.gif");
			ump = Image.createImage("/ump.gif");
			uball = Image.createImage("/uball.gif");
			logo = Image.createImage("/setmax.gif");
			keeper = Image.createImage("/keeper.gif");
			bg2 = Image.createImage("/bg2.gif");
			al = Image.createImage("/al.png");
			ar = Image.createImage("/ar.png");
			aup = Image.createImage("/aup.png");
		} catch (Exception e) {
		}	
		try	{
			//SOUND OBJECTS
			intro1 = Manager.createPlayer(this.getClass().
				getResourceAsStream("/intro.mid"), "audio/midi");
			// prefetch realizes the player if needed, so the realize after it has nothing left to
			// do; prefetching here keeps later start calls quick.
			intro1.prefetch();
			intro1.realize();
			stroke = Manager.createPlayer(this.getClass().
				getResourceAsStream("/stroke.mid"), "audio/midi");
			stroke.prefetch();
			stroke.realize();
			bowled = Manager.createPlayer(this.getClass().
				getResourceAsStream("/bowled.mid"), "audio/midi");
			bowled.prefetch();
			bowled.realize();
			win = Manager.createPlayer(this.getClass().
				getResourceAsStream("/win.mid"), "audio/midi");
			win.prefetch();
			win.realize();
			lost = Manager.createPlayer(this.getClass().
				getResourceAsStream("/lost.mid"), "audio/midi");
			lost.prefetch();
			lost.realize();
		}
		catch (IOException e){
			System.out.println(e);
		}
		catch (MediaException e){
			System.out.println(e);
		}
		// Order matters: state is reset before the timer starts repainting, and the intro canvas
		// is shown last so the first tick draws the loading screen.
		newGame();
			timer.schedule(mover, 0, 65);
			display.setCurrent(intro);
	}
	
	//This method gets called when the application is paused.
	public void pauseApp(){
	}
	
	//This method gets called when the application needs to be shut down.
	public void destroyApp(boolean uncond){
		// Cancelling the timer stops FieldMover, which would otherwise keep asking for repaints.
		timer.cancel();
	}
	
	//Timer task driving the repaint of the current screen
	static class FieldMover extends TimerTask {
		private final WorldCupCricket_N60 owner;
		
      		FieldMover(WorldCupCricket_N60 midlet) {
      			owner = midlet;
  		}
  		public void run(){
			// Screens 20, 11 and 12 map to the game canvas, the submit form and the score list;
			// any other code goes to the intro canvas, which handles all remaining screens.
			if(screen==20) 
			owner.gameCanvas.scroll();//Calling Scroll method of GameCanvas	
			else if(screen==11) 
			owner.subPts.scroll();//Calling Scroll method of SubmitPoints	
			else if(screen==12)
			owner.shwScr.scroll();	
        		else
			owner.intro.scroll();//Calling Scroll method of intro	
		}
	} 
	
	//GAME CLASSES
	static class ShowScore extends Form implements CommandListener 
	{
		/**
		 * score holds the parsed name and score pairs, str the raw server reply, and cnt a tick
		 * counter that triggers the download.
		 */
		private String score[][],str;
		private Command cmBack;
		private Alert altErr;
		int cnt;
		HttpConnection conn;
		/**
		 * TOP sets the number of rows requested from the server and ROW the rows shown; COL is
		 * two, one for the name and one for the score.
		 */
		public static final int TOP=10;//Top 10 players
		public static final int ROW=10;
		public static final int COL=2;
		private final WorldCupCricket_N60 owner;
			
		/**
		 * The Back command is added only after a download succeeds, so a loading list has no Back
		 * command.
		 */
		ShowScore(WorldCupCricket_N60 midlet) 
		{
			super("Hall of fame");	//HEADING
			owner = midlet;
			cmBack = new Command("Back", Command.BACK, 1);
			altErr=new Alert("Connection Error");
			altErr.setString("Couldn't retrieve data from the server.");
			altErr.setType(AlertType.ERROR);
			altErr.setTimeout(1000);
			this.setCommandListener(this);
		}//Constructor
		/**
		 * Runs on the timer thread; the tick after cnt is set to 1 shows a wait message and
		 * downloads, and since cnt then becomes 2 the download does not repeat.
		 */
		public void scroll()
		{
			if( cnt==1)  //1-true
			{
				this.append("Please wait while retrieving online scores...");
				getScore();
	    	        		}			
		if(cnt> 0)
	    	    cnt++;
	    	}
	    /**
	     * Downloads the score list into str and formats it; on any failure it shows an error alert
	     * and returns to the main menu.
	     */
	    public void getScore()
		{
			InputStream is=null;
			try
			{
				// One spare row beyond TOP, so the parser has room if the reply holds one pair
				// more than requested.
				score=new String[TOP+1][COL];
				str="";
                conn = (HttpConnection)Connector.open("http://203.0.113.10/wapsite/ShowScore.asp?game=WorldCupCricket_N60&series=60&order=desc&top="+TOP);
			  	is = conn.openInputStream();
                conn.getType();
                // getLength returns -1 when the server sends no length; the loop below then reads
                // until the stream ends.
                int len=(int)conn.getLength();
                conn.getResponseCode();
			  	byte data[]=new byte[256];
			  	int total=0,n;
			  	// With a known length it reads at most the 256-byte buffer or the bytes still
			  	// missing, whichever is smaller; with no length it reads full buffers until read
			  	// returns -1.
			  	while((len<=0||total<len)&&(n=is.read(data,0,len>0?Math.min(data.length,len-total):data.length))!=-1)
			  	{
			  		for(int i=0;i<n;i++)
			  		{
			  			// Each byte becomes one char through the 0xff mask, so bytes above 127 map
			  			// to chars 128 to 255 rather than to negative values.
			  			str+=(char)(data[i]&0xff);
			  		}
			  		total+=n;
			  	}
			  	formatScore();
			}
			catch(Exception e)
			{
				// On failure the alert shows first and then the intro canvas with the main menu,
				// and the half-built list is emptied for the next visit.
				owner.screen=2;
				owner.display.setCurrent(altErr, owner.intro);
				while(this.size()>0)
				{
					this.delete(this.size()-1);
				}
				e.printStackTrace();
			}
			finally
			{
				// Both the stream and the connection are closed whether the download worked or
				// not; errors while closing are ignored.
				if(conn!=null)
				{
					try
					{
						if(is!=null)
							is.close();
						conn.close();//FINALLY CLOSE CON
					}
					catch(Exception ae){}
				}
			}
		}
		/**
		 * Splits the reply on "~~" into name and score pairs: "Ann~~50~~Bob~~40" gives row 0 as
		 * Ann and 50 and row 1 as Bob and 40, the column switching at each separator and the row
		 * advancing after the score.
		 */
		private void formatScore()
		{
			try
			{
				// Removes the wait message appended by scroll before the parsed list is built.
				this.delete(0);
				
				int row=0,col=0;
				
				score[row][col]="";
				for(int i=0;i<str.length();i++)
				{
					if(str.charAt(i)=='~'&&str.charAt(i+1)=='~')
					{
						if(col==1)
						{
							row++;
							col=0;                        
						}
						else
						{
							col++;
						}
						score[row][col]="";
						// Skips the second tilde, so the next character starts the new field.
						i++;
					}
					else
					{
						score[row][col]+=str.charAt(i);
					}
				}
				try
				{
				  while(this.size()>0)
				  {
					this.delete(this.size()-1);
				  }
				}
				catch(Exception e){}
				this.append("Top 10 scores\n");
				for(int i=0;i<ROW;i++)
				{				   
					// Rows with an empty name, or a name reading "null", are left out, which also
					// hides unused rows when fewer than ten come back.
					if(score[i][0]!=null&&score[i][0].length()!=0&&!score[i][0].equals("null"))
					{
						this.append(""+(i+1)+". "+score[i][0]+" - "+score[i][1]+"\n");
					}
				}
				// Resetting cnt stops scroll from counting further once the list is built.
				cnt = 0;				
			}
			catch(Exception err){}  
          // Added outside the inner try so Back appears even when parsing fails partway.
          this.addCommand(cmBack);
		}
		/**
		 * Back drops any open connection, returns to the main menu and empties the form so a new
		 * visit starts clean.
		 */
		public void commandAction(Command c, Displayable d) {
			if (c == cmBack) 
			{
				try
				{
					owner.shwScr.conn.close();
				}
				catch(Exception e){}
				owner.screen=2;
				owner.display.setCurrent(owner.intro);
				while(this.size()>0) 
				{
					this.delete(this.size()-1);
				}
				this.removeCommand(cmBack);
			}
    	    			   
    		}
	} 
	//SHOW SCORE COMPLETE
	//
	//SUBMITPOINTS STARTS
	//
	static class SubmitPoints extends Form implements CommandListener 
	{
	                /**
	                 * OK sends the score, Try Again resends it after a failure, and Cancel leaves
	                 * the form at any point.
	                 */
	                private Command cmCancel, cmOK,cmTry;

			private TextField txtName;
			private String strName;
			private int points;	
			/**
			 * Counts OK and Try Again presses since the last reset; only the first one sends, so
			 * repeated presses during a slow request do not send twice.
			 */
			private int checkSub;
			public int cnt;
			HttpConnection conn;
			private final WorldCupCricket_N60 owner;
		
			SubmitPoints(WorldCupCricket_N60 midlet) 
			{
				super("Submit Points");
				owner = midlet;
				conn = null;
				cmOK = new Command("OK", Command.SCREEN, 1);
				cmTry = new Command("Try Again", Command.SCREEN, 1);
				cmCancel = new Command("Cancel", Command.CANCEL  , 1);
				this.addCommand(cmCancel);
				this.setCommandListener(this);
			}
			/**
			 * Only advances cnt while it is positive; the request itself runs from commandAction,
			 * not from this tick.
			 */
			public void scroll() 
			{
	    	
			if(cnt> 0)
	    	    cnt++;
	    	}
			/**
			 * Sends the name and score as query parameters and returns to the main menu on
			 * success; on failure it swaps OK for Try Again.
			 */
			public void subPoints()
			{
						try 
						{
						// Spaces in the name become underscores so the name fits in the query
						// string.
						conn = (HttpConnection) Connector.open("http://203.0.113.10/wapsite/SubmitScore.asp?game=WorldCupCricket_N60&name="+strName.replace(' ','_')+"&score="+points+"&series=60");
						// getLength moves the HttpConnection from setup to connected, which is
						// what sends the request; the reply is not read.
						conn.getLength();
						conn.close();
		    	        while(this.size()>0) 
	    	    	    {
			            this.delete(this.size()-1);
	        			}
					 	this.removeCommand(cmOK);
						this.removeCommand(cmTry);
						owner.screen=2;
						owner.display.setCurrent(owner.intro);
					}
					catch(Exception e)
					{
						e.printStackTrace();
						this.removeCommand(cmOK);
						this.addCommand(cmTry);
						while(this.size()>=1)
						{
							this.delete(this.size()-1);							
						}
						// Resetting the counter lets the next Try Again press send once more.
						checkSub=0;														
            		        	this.append("Connection Failed\n");											
					}
			}
			public void commandAction(Command command, Displayable s)
			 {
				// Cancel clears the form and both commands, closes any connection and returns to
				// the main menu.
				if (command == cmCancel)
				{
				while(this.size()>0)
		    	      	 {
				this.delete(this.size()-1);
		             	}
				 this.removeCommand(cmOK);
				this.removeCommand(cmTry);	
			  //try if connection is active then close it
				if(owner.subPts.conn!=null)
				{
						try
						{
							owner.subPts.conn.close();
						}
						catch(Exception e){}
				}
				owner.screen=2;				  
				owner.display.setCurrent(owner.intro);
				checkSub=0;
				}
				else if(command==cmOK)
				{
				 checkSub++;
				 if(checkSub ==1)
				 {
					cnt = 1;
					subPoints();
					this.append("Submiting your score please wait...");
				 }					
				}
				else if(command==cmTry)
				{
					checkSub++;
					if(checkSub ==1)
					{
					cnt = 1;
					// Keeps the first item, which after a failure is the Connection Failed line,
					// and appends the wait message below it.
					while(this.size()>1)
				   	{
					 this.delete(this.size()-1);
					}
					 this.append("Submiting your score please wait...");
					 subPoints();
					}
				}
				
			}//CommandAction
		
			/**
			 * Must be called right after construction: it stores the score and name, shows them,
			 * adds OK and resets both counters.
			 */
			public void setData(int points, String strName1) 
			{
				this.points = points;
				cnt=0;
				checkSub=0;
				strName=strName1;
				this.append("Name "+strName1+"\nScore "+points+"\n");
				this.addCommand(cmOK);	
			}
		
			/**
			 * Returns the points stored by setData.
			 */
			public int getData() 
			{
			// if you want value out of this page
				return points;
			} 		
	} 

	/**
	 * Name entry shown after a match; OK merges the score into the local table and then goes to
	 * the submit form or to the menu, depending on yes.
	 */
	static class Entername extends Form implements CommandListener 
	{
		private Command cmCancel, cmOK;
		private final WorldCupCricket_N60 owner;
	
		Entername(WorldCupCricket_N60 midlet) 
		{
			super("Enter Your Name");
			owner = midlet;
			cmOK = new Command("OK", Command.SCREEN, 1);
			cmCancel = new Command("Cancel", Command.CANCEL  , 1);
			// Replaces the midlet's name field each time the form is built; names are limited to 7
			// characters.
			owner.name = new TextField("Your name:","", 7, TextField.ANY); //Enter first name TextField
			this.addCommand(cmOK);
			this.addCommand(cmCancel);
			this.append(owner.name);
			this.setCommandListener(this);
		}
	
		public void commandAction(
			Command command, Displayable s) 
		{
			if (command == cmOK) 
			{
				// An empty name leaves the form open and saves nothing.
				if(owner.name.getString().length()!=0)
				{
					owner.name1=owner.name.getString();
					// The new score goes into slot 5, the spare slot, and Sorting moves it up if
					// it beats a shown entry; the lowest of the six ends up in slot 5, hidden.
					owner.scr[5] = owner.score;
					owner.str[5] = owner.name1;
					// Each of the 11 delimiter characters used by the saved format becomes an
					// underscore, so restartGame can split the string back apart.
					for (int i = 0;i < 11;i++)
						owner.str[5] = owner.str[5].replace("@/*~^()!#%&".charAt(i),'_');
					owner.Sorting();
					// Serializes all six slots in the same delimiter order that restartGame reads
					// back.
					owner.store=owner.str[0]+"@"+owner.scr[0]+"/"+owner.str[1]+"*"+owner.scr[1]+"~"+owner.str[2]+"^"+owner.scr[2]+"("+owner.str[3]+")"+owner.scr[3]+"!"+owner.str[4]+"#"+owner.scr[4]+"%"+owner.str[5]+"&"+owner.scr[5];
					SaveGame.saveGame(owner.store);
					System.out.println("store "+owner.store);
					owner.gamePaint = 0;
					if(owner.yes)
					{
						owner.screen=11;
						owner.subPts = new SubmitPoints(owner);
						owner.subPts.setData(owner.score,owner.name1);
						owner.display.setCurrent(owner.subPts);
					}
					else
					{
						owner.screen=2;
						owner.display.setCurrent(owner.intro);
					}
				}
			} 
			else if (command == cmCancel) 
			{
				owner.screen=2;
				owner.display.setCurrent(owner.intro);
			}
		}
	}
	/**
	 * Full-screen canvas for every screen except the game, the forms and the online list; paint
	 * branches on the static screen code and keyPressed changes it.
	 */
	public static class Intro extends FullCanvas
	{
		private final WorldCupCricket_N60 owner;
		public Intro(WorldCupCricket_N60 midlet)
		{
			owner = midlet;
		}
		public void paint(Graphics g){
			DirectUtils.getDirectGraphics(g);
			switch (screen)
			{
				case 0://LOADING SCREEN
				// The loading count climbs once per repaint; after 25 it drops back to 22, so it
				// keeps cycling above 20 and never returns to 20 itself.
				count++;
				if(count > 25)
					count = 22;
				if(count < 20){
					g.setColor(255,0,0);			
					g.fillRect(0,0,screenWidth,screenHeight);
					g.setColor(255,255,255);
					g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
					g.drawString("Kapil's Challenge",screenWidth/2,50,17);
					g.drawString("Loading...",screenWidth/2,70,17);
				
					g.setColor(255,0,0);
					g.fillRect(39,194,105,8);
					g.setColor(0,0,0);
					// Progress bar grows 5 pixels per frame: 95 of the 105 pixels at count 19,
					// just before the title screen replaces it.
					g.fillRect(39,194,count*5,8);
				}
				else{
					// The intro tune starts only on the frame where count is 20, which the 22 to
					// 25 cycle never reaches again, so it plays once.
					if (count == 20 ){
					try {
						owner.intro1.stop();
						owner.intro1.start();
					}
					catch (Exception e){}
				}
					g.drawImage(owner.bg1,0,0, 20);
		g.drawImage(owner.stumps[0],owner.wx, 37, 17);

    		g.drawImage(owner.stumps[0],owner.wx, 153, 17);

					g.setColor(0,0,0);
					g.fillRect(0,screenHeight-47 ,screenWidth,47);
					g.drawImage(owner.logo, screenWidth - 27,0, 20);
					g.setColor(255,255,255);
					g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
					g.drawString("KAPIL DEV'S",screenWidth/2,screenHeight - 45,17);
					g.drawString("HISTORIC CATCH",screenWidth/2,screenHeight - 30,17);
					g.drawString("Press FIRE",screenWidth/2,screenHeight - 15,17);
					// Reveal wipe: iani grows 15 pixels a frame and slides black covers off the
					// three text lines in turn, 180 pixels per line, stopping at 540.
					if (owner.iani < 540){
					owner.iani += 15;
				  	g.setColor(0,0,0);
				  	if (owner.iani <= 180){
				  	g.fillRect(owner.iani,screenHeight - 46,screenWidth,46);
				  	g.fillRect(0,screenHeight - 31 ,screenWidth,31);
			        }
				  	else if (owner.iani > 180 && owner.iani <= 360){
				  	g.fillRect(owner.iani - 180,screenHeight - 31,screenWidth,31);
				  	g.fillRect(0,screenHeight - 16,screenWidth,16);
			        }
				  	else if ( owner.iani > 360 && owner.iani < 540){
				  	g.fillRect(owner.iani - 360,screenHeight - 16,screenWidth,16);
			        }
			       }
				}
				break;

				// Intro animation driven by kani, capped at 38: the ball travels toward the
				// batsman up to kani 12, then a grass view shows the keeper running along kx and
				// ky.
				case 1://INTRO SCREEN
				count++;
				// count sticks at 5 so the bowler frame index count/2 stays within 0 to 2.
				if(count == 6)
					count = 5;
				owner.kani++;
				if(owner.kani > 38)
				owner.kani = 38;
		
				g.drawImage(owner.bg1,0,0, 20);	
				g.drawImage(owner.bowlerImages[(count/2)],owner.wx - 53,screenHeight - 37, 36);
				g.drawImage(owner.keeper,owner.wx - 15,0, 17);

		g.drawImage(owner.stumps[0],owner.wx, 37, 17);

    		g.drawImage(owner.stumps[0],owner.wx, 153, 17);
				g.drawImage(owner.ump,owner.wx, screenHeight - 37, 33);
				g.drawImage(owner.unitImages[0],0,screenHeight - 37,20);
				
				if (owner.kani <= 9){
				g.drawImage(owner.wicketImages[0],73,16,20);				
				}
				else if ((owner.kani == 10) || (owner.kani == 11)){
				g.drawImage(owner.wicketImages[4],65,10,20);				
				}
				else if ((owner.kani == 11) || (owner.kani == 12)){
				g.drawImage(owner.wicketImages[5],66,8,20);				
				}
				g.setColor(0xCC0033);
				if ((owner.kani == 4) || (owner.kani == 5)){
				g.fillArc(59,121,4,4,0,360);				
				}
				else if (owner.kani == 6){
				g.fillArc(68,112,4,4,0,360);				
				}
				else if (owner.kani == 7){
				g.fillArc(76,101,4,4,0,360);				
				}
				else if ((owner.kani == 8) || (owner.kani == 9)){
				g.fillArc(82,89,4,4,0,360);				
				}
				else if (owner.kani == 10){
				g.fillArc(88,47,4,4,0,360);				
				}
				else if (owner.kani == 11){
				g.fillArc(118,27,4,4,0,360);				
				}
				else if (owner.kani == 12){
				g.fillArc(150,17,4,4,0,360);				
				}
				else if (owner.kani > 12){
				for (int i = 0;i < 5;i++){
				g.drawImage(owner.bggrass,0,i*45,20);	
				g.drawImage(owner.bggrass,45,i*45,20);
				g.drawImage(owner.bggrass,90,i*45,20);
				g.drawImage(owner.bggrass,135,i*45,20);	
				}	
					if ((owner.kani == 13) || (owner.kani == 14)){
					g.drawImage(owner.keeperRun[1],owner.kx[0],owner.ky[0],20);
					}
					else if ((owner.kani == 15) || (owner.kani == 16)){
					g.drawImage(owner.keeperRun[2],owner.kx[1],owner.ky[1],20);
					}
					else if ((owner.kani == 17) || (owner.kani == 18)){
					g.drawImage(owner.keeperRun[3],owner.kx[2],owner.ky[2],20);
					}
					else if ((owner.kani == 19) || (owner.kani == 20)){
					g.drawImage(owner.keeperRun[0],owner.kx[3],owner.ky[3],20);
					}
					else if ((owner.kani == 21) || (owner.kani == 22)){
					g.drawImage(owner.keeperRun[1],owner.kx[4],owner.ky[4],20);
					}
					else if ((owner.kani == 23) || (owner.kani == 24)){
					g.drawImage(owner.keeperRun[2],owner.kx[5],owner.ky[5],20);
					}
					else if ((owner.kani == 25) || (owner.kani == 26)){
					g.drawImage(owner.keeperRun[3],owner.kx[6],owner.ky[6],20);
					}
					else if ((owner.kani == 27) || (owner.kani == 28)){
					g.drawImage(owner.keeperRun[0],owner.kx[7],owner.ky[7],20);
					}
					else if ((owner.kani == 28) || (owner.kani == 29)){
					g.drawImage(owner.keeperRun[1],owner.kx[8],owner.ky[8],20);
					}
					else if ((owner.kani == 30) || (owner.kani == 31)){
					g.drawImage(owner.keeperRun[2],owner.kx[9],owner.ky[9],20);
					}
					else if ((owner.kani == 32) || (owner.kani == 33)){
					g.drawImage(owner.keeperRun[4],owner.kx[10],owner.ky[10],20);
					}
					else if ((owner.kani == 34) || (owner.kani == 35)){
					g.drawImage(owner.keeperRun[5],owner.kx[11],owner.ky[11],20);
					}
					else if ((owner.kani == 36) || (owner.kani == 37)){
					g.drawImage(owner.keeperRun[6],owner.kx[12],owner.ky[12],20);
					}
					else if ((owner.kani == 38) || (owner.kani == 39)){
					g.drawImage(owner.keeperRun[7],owner.kx[13],owner.ky[13],20);
					}
				g.setColor(0xCC0033);
				if (owner.kani == 34 || owner.kani == 35){
				g.fillArc(55,23,4,4,0,360);
				// count is reset on both catch frames, so at 36, 37 and 38 it reaches 1, 2 and 3
				// and the title image appears on the next frame, when it reaches 4.
				count = 0;				
				}
				else if ((owner.kani == 36) || (owner.kani == 37)){
			  	g.fillArc(38,72,4,4,0,360);				
				}
					if (owner.kani >= 38 && count >= 4){
				g.drawImage(owner.imgintro,screenWidth,screenHeight,40);				
				}	
				}
				// Covers the bottom strip with black until the ball reaches the bat.
				if (owner.kani <= 12){
				g.setColor(0,0,0);
				g.fillRect(0,screenHeight - 37,screenWidth,37);
				}

	
				break;
	
				case 2:
				g.setColor(0,0,0);			
				g.fillRect(0,0,screenWidth,screenHeight);				
				owner.mnu(g);	
				g.setColor(0x105500);
				g.fillRoundRect(63,60,100,125,10,10);
				g.setColor(255,255,0);
				g.drawRoundRect(63,60,100,125,10,10);
				g.setColor(255,255,255);				
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
				
				// The first menu label follows the shared flags: Continue2play during a match and
				// Play Again after one ends.
				if ((game == 1) && (gameend == 0))
				owner.menu[0]="Continue2play";
				if ((gameend == 1) && (game==0))
				owner.menu[0] = "Play Again";
				// Items sit 15 pixels apart from y 65; the selected one gets a white bar and a red
				// dot.
				for(int i = 0; i < owner.menu.length; i++)
				{
								if(i == menuIndex)
									{
										g.setColor(0xffffff);
										g.fillRect(65,64 + i*15,96,13);
										g.setColor(255,0,0);
										g.fillArc(68,67+i*15,6,6,0,360);						
									}
				   				else
									g.setColor(255,255,0);
				   									
				   				g.drawString(owner.menu[i],78,65+i*15,20);
				}
					g.setColor(255,255,255);				
					g.drawString("© Example Media Pvt Ltd",screenWidth/2,screenHeight - 10,17);
				break;
	
				case 3:
				g.setColor(0,0,0);			
				g.fillRect(0,0,screenWidth,screenHeight);				
				owner.mnu(g);	
				g.setColor(255,255,255);				
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
				g.drawString("Game2play",2,50,20);
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
				for(int i = 0; i < owner.game2play.length;i++)
				{
					g.drawString(owner.game2play[i],2,65+(i*13),20);
				}
				g.drawString("© Example Media Pvt Ltd",screenWidth/2,screenHeight - 10,17);
				break;
	
				case 4:
				g.setColor(0,0,0);			
				g.fillRect(0,0,screenWidth,screenHeight);				
				owner.mnu(g);	
				g.setColor(255,255,255);				
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
				g.drawString("How2play",12,50,20);
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
				for(int i = 0; i < owner.how2play.length;i++)
				{
					g.drawString(owner.how2play[i],12,65+(i*13),20);
				}
				break;
	
				case 6:
				g.setColor(0,0,0);			
				g.fillRect(0,0,screenWidth,screenHeight);				
				owner.mnu(g);	
				g.setColor(255,255,255);				
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
				g.drawString("Top Cricket Ratings",screenWidth/2 -5,60,17);
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
				// Only slots 0 to 4 are listed; slot 5 holds the score pushed out by the last
				// sort.
				for(int i = 0; i < owner.scr.length-1;i++)
				{
				   g.drawString(owner.str[i],20,i*15+77,20);
 				   g.drawString(""+owner.scr[i],110,i*15+77,20);
				} 
				g.drawString("© Example Media Pvt Ltd",screenWidth/2,screenHeight - 10,17);
				break;
				
				case 7:
				g.setColor(0,0,0);			
				g.fillRect(0,0,screenWidth,screenHeight);				
				owner.mnu(g);	
				g.setColor(255,255,255);				
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
				g.drawString("Hall of Fame",screenWidth/2,50,17);
				g.drawString("List of top 10 players",screenWidth/2,64,17);			
				g.drawString("and their score.",screenWidth/2,78,17);			
				g.drawString("Downloading data",screenWidth/2,92,17);			
				g.drawString("may take some time.",screenWidth/2,106,17);			
				g.drawString("(Note:- This function",screenWidth/2,120,17);			
				g.drawString("works only with compatible",screenWidth/2,136,17);			
				g.drawString("handsets & mobile operators)",screenWidth/2,150,17);			
				
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
				// Back and Continue are drawn on the right and left; keyPressed maps keycode -7 to
				// Back and keycode -6 or FIRE to Continue here.
				g.drawString("Back",screenWidth-4,screenHeight-12,24);
				g.drawString("Continue",2,screenHeight-12,20);
				break;

				case 8:
				g.setColor(0,0,0);			
				g.fillRect(0,0,screenWidth,screenHeight);				
				owner.mnu(g);	
				g.setColor(255,255,255);				
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
				g.drawString("About",4,52,20);
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
				for(int i = 0; i < owner.about.length;i++)
				{
					g.drawString(owner.about[i],4,67+(i*14),20);
				}
					g.drawString("© Example Media Pvt Ltd",screenWidth/2,screenHeight - 10,17);
				break;

				case 10:// ENDING SCREEN
				// The flags are set again on every repaint, so the menu shows Play Again however
				// this screen was reached.
				gameend = 1;
				game = 0;			
					g.drawImage(owner.bg1,0,0, 20);	
					g.setColor(0x105500);
					g.fillRoundRect(20,60,136,95,10,10);
					g.setColor(255,255,0);
					g.drawRoundRect(20,60,136,95,10,10);
					g.drawImage(owner.logo, screenWidth - 27,0, 20);

					g.setColor(255,255,255);
					g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
					g.drawString("Your Cricket Rating",screenWidth/2,115,17);
					g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
					g.drawString(""+score,screenWidth/2,130,17);		
					// rst counts result frames from 0, which newGame sets; the tune plays only
					// when it is 1, then it cycles between 2 and 3 and never returns to 1.
					owner.rst = owner.rst + 1;
					if (owner.rst > 3)
					owner.rst = 2;
					// A result of 1 or 3 plays the win tune and 2 plays the lost tune, each only
					// when sound is on.
					if ((owner.rst == 1) && owner.sound &&  (owner.result == 1 || owner.result == 3) ){
					try {
					owner.win.stop();
					owner.win.start();
					}
					catch (Exception e){}
					}
					else if ((owner.rst == 1) && owner.sound && (owner.result == 2)){
					try {
					owner.lost.stop();
					owner.lost.start();
					}
					catch (Exception e){}
					}

					g.setColor(255,255,255);
					// Result 1 and 2 name the side that won, and result 3 reports a drawn match.
					if (owner.result == 1) {
					g.drawString("INDIA",screenWidth/2,70,17);					
					g.drawString("WINS THE MATCH",screenWidth/2,95,17);
					}
					else if (owner.result == 2 ) {
					g.drawString("WEST INDIES",screenWidth/2,70,17);					
					g.drawString("WINS THE MATCH",screenWidth/2,95,17);			
					}
					else if (owner.result == 3 ) {
					g.drawString("MATCH DRAWN",screenWidth/2,70,17);					
					}

				break;
			
				case 13://Asking to submit your score
				g.setColor(0x60,0x9b,0xf3);			
				g.fillRect(0,0,screenWidth,screenHeight);				
				owner.mnu(g);		
				g.setColor(0);			
				g.fillRect(0,0,screenWidth,screenHeight);
				g.setColor(255,255,255);		
				
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
				g.drawString("Wanna compete with ",screenWidth/2,5,17);
				g.drawString("other gamers?? Submit ",screenWidth/2,20,17);
				g.drawString("your score now...",screenWidth/2,35,17);
					
				g.drawString("(Note:- This function",screenWidth/2,65,17);			
				g.drawString("works only with compatible",screenWidth/2,80,17);			
				g.drawString("handsets & mobile operators)",screenWidth/2,95,17);			
				
				g.drawString("Yes",5,screenHeight-10,20);
				g.drawString("No",screenWidth-15,screenHeight-10,20);
				break;
			
				// Pause menu, reached with keycode -6 during a game; the items follow menu1 and
				// the highlight follows menu1Index.
				case 15: //PAUSE MENU
				g.setColor(0,0,0);			
				g.fillRect(0,0,screenWidth,screenHeight);				
				owner.mnu(g);	
					
				g.setColor(0x105500);
				g.fillRoundRect(63,60,100,100,10,10);
				g.setColor(255,255,0);
				g.drawRoundRect(63,60,100,100,10,10);
		
				g.setColor(255,255,255);				
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
				for(int i = 0; i < owner.menu1.length; i++)
				{
								if(i == menu1Index)
									{
										g.setColor(0xffffff);
										g.fillRect(65,69 + i*15,96,13);
										g.setColor(255,0,0);
										g.fillArc(67,72+i*15,6,6,0,360);						
									}
				   				else
									g.setColor(255,255,0);
				   									
				   				g.drawString(owner.menu1[i],75,70+i*15,20);
				}
					g.setColor(255,255,255);				
					g.drawString("© Example Media Pvt Ltd",screenWidth/2,screenHeight - 10,17);
				break;

				default:
				break;
			}
		}
		/**
		 * Timer callback; it only asks for a repaint, and every animation counter advances inside
		 * paint.
		 */
		public void scroll() 
		{
			repaint();
		}
		/**
		 * Key handling for every intro screen: UP and DOWN move the highlight with wrap-around,
		 * FIRE and keycode -6 confirm, and keycode -7 backs out.
		 */
		public void keyPressed(int keycode) {
		   switch(this.getGameAction(keycode)) 
		   {
		    case Canvas.UP:
			if(screen==2)
			{			   
			   owner.menuIndex--;
			   // Wraps from the first item to the last, so UP on Start2play selects Exit.
			   if(owner.menuIndex < 0)
			   	owner.menuIndex = owner.menu.length-1;
			}
			else if(screen == 15)
			{
			  owner.menu1Index --;
			  if(owner.menu1Index <0)
    			  	owner.menu1Index = owner.menu1.length-1;
			}
			break;
			case Canvas.DOWN:
			if(screen==2)
			{			   
			   owner.menuIndex++;
			   if(owner.menuIndex > owner.menu.length-1)
			   	owner.menuIndex = 0;
			}
			else if(screen == 15)
			{
			  owner.menu1Index ++;
			  if(owner.menu1Index >owner.menu1.length -1)
			  owner.menu1Index = 0;
			}
			break;

	case Canvas.FIRE:
			// On the online-scores intro, on the result screen and on the submit question FIRE is
			// handled here; on every other screen KeyFire decides.
			if (screen == 10 || screen == 7 || screen == 13){   
					if (screen == 7){
					// A new list is made for each visit, and cnt 1 makes the next timer tick start
					// the download.
					owner.shwScr = new ShowScore(owner);
					screen = 12;
					owner.shwScr.cnt = 1;
					owner.display.setCurrent(owner.shwScr);
					}
					else if(screen == 13){
					// yes makes the name form go on to the submit form after saving.
					owner.yes = true;
					owner.enterName = new Entername(owner);
					owner.display.setCurrent(owner.enterName);		 
					}
					else if (screen == 10){
					// The result screen moves on to the submit question.
					screen = 13;		 
					}
			}
			else {
			KeyFire();
			}
			break;

			default:
			// Keycode -6 does the same as FIRE here.
			if (keycode == -6){
			if (screen == 10 || screen == 7 || screen == 13){   
					if (screen == 7){
					owner.shwScr = new ShowScore(owner);
					screen = 12;
					owner.shwScr.cnt = 1;
					owner.display.setCurrent(owner.shwScr);
					}
					else if(screen == 13){
					owner.yes = true;
					owner.enterName = new Entername(owner);
					owner.display.setCurrent(owner.enterName);		 
					}
					else if (screen == 10){
					screen = 13;		 
					}
			}
			else {
			KeyFire();
			}
			}
			else if (keycode == -7){
			// Keycode -7 leaves the online-scores intro for the menu, or answers No on the submit
			// question.
			if(screen == 7)
			screen = 2;
			else if (screen == 13){
			owner.yes = false;
			owner.scr[5] = owner.score;
			// If the new score beats none of the five shown entries, there is nothing to save and
			// the menu returns at once; otherwise the name form opens without an online submit.
			if (owner.score <= owner.scr[0] && owner.score <= owner.scr[1] && owner.score <= owner.scr[2] && owner.score <= owner.scr[3] && owner.score <= owner.scr[4]){
			screen = 2;
			break;
			}
			owner.enterName = new Entername(owner);
			owner.display.setCurrent(owner.enterName);
			}
			}
			break;
		   }
	} 
	/**
	 * Moves between intro screens on FIRE: loading to intro once count passes 20, intro to menu,
	 * menu items to their pages, pause-menu choices, and info pages back to the menu.
	 */
	public void KeyFire() 
	{
			if(screen==0&&count>20)//CHECK if loading count has passed 20
			{
				screen=1;
				count=0;
			}
			else if(screen==1)
			{
				screen=2;
				owner.kani = 0;
				count=0;
			}
			else if(screen==2) 
			{
			  if(menuIndex==0)
			  {
				// A finished match is reset only here, so Continue2play resumes the current match
				// while Play Again starts a new one.
				screen=20;
				if(gameend == 1){
				owner.newGame();
				gameend = 0;
				}
			        	owner.display.setCurrent(owner.gameCanvas);
	        		}
				else if(menuIndex==3)
				{
					// Flips the label and the sound flag together; every tune checks sound before
					// it plays.
					owner.menu[3] = (owner.menu[3]=="Sound(on)")?"Sound(off)":"Sound(on)";
					owner.sound = !owner.sound;
					screen=2;
	        		}
				else if(menuIndex==(owner.menu.length-1))//EXIT
				{
					owner.destroyApp(false);
			   		owner.notifyDestroyed();
	        		}
				else
				{
					// The remaining items map to screen 2 plus the index: 1 gives 3, 2 gives 4, 4
					// gives 6, 5 gives 7 and 6 gives 8.
					screen=2+menuIndex;
				}
			}
			else if ( screen == 15 ) 
			{
				if( menu1Index == 0 ) 
				{
				       screen = 20;
               			       owner.display.setCurrent(owner.gameCanvas);
                    		}
				else if( menu1Index ==1 ) 
				{
					// New Game resets the match without passing through the result screen.
					owner.newGame();
					screen = 20;
               				owner.display.setCurrent(owner.gameCanvas);
                        	}
				else if( menu1Index ==2 ) 
				{
				  screen=2;
	        		}
				else if ( menu1Index == 3 ) 
				{
					owner.destroyApp(false);
					owner.notifyDestroyed();
	        		}
			}
			else if (screen == 3 || screen == 4 || screen == 6 || screen == 8){
				screen = 2;
			}
	}	
	}	
	
	/** 
	 * This is GameCanvas Class, which contains all the 
	 * Game Logics applied & used.
	 */
	public static class GameCanvas extends FullCanvas	
	{	
		private final WorldCupCricket_N60 owner;
		public GameCanvas(WorldCupCricket_N60 midlet) 
		{
			owner = midlet;
        } 
		
		/**
		 * Draws the match by gstart phase: 0 challenge choice, 1 ball-type choice, 2 to 4 meter, 5
		 * and 6 panel slide, 7 the delivery, 8 change of over. Several phases advance themselves
		 * from inside paint.
		 */
		public void paint(Graphics g) 
		{

	if( owner.checkPause == false )
	{	
	      	 // Marks a match in progress, so the main menu offers Continue2play.
	      	 game = 1;
		 gameend = 0;
		 DirectUtils.getDirectGraphics(g);
		 g.drawImage(owner.bg1,owner.wx - screenWidth/2,0,20);	
 	
		 // Phase 0 lists the three challenges with sgames highlighted; FIRE sets the target and
		 // moves on to phase 1.
		 if (owner.gstart == 0){
		 g.setColor(0x105500);
		 g.fillRoundRect(20,40,136,135,10,10);
		 g.setColor(0xFFFF00);
		 g.drawRoundRect(20,40,136,135,10,10);
		 g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
		 g.setColor(0x000000);
		 g.drawString("SELECT CHALLENGE",screenWidth/2 + 1,52,17);	
		 g.setColor(0xFFFF00);
		 g.drawString("SELECT CHALLENGE",screenWidth/2 ,51,17);
		 g.setColor(255,255,255);	
	 	 g.drawString("5 Overs Remaining",screenWidth/2,135,17);

		 g.drawString("Press FIRE",screenWidth/2,153,17);
		 for (int i = 0;i < 3;i++){
		 if (i == owner.sgames){
		 g.setColor(0xffffff);	
		 g.fillRect(23,79 + i*15,130,14);
		 g.setColor(0xFF0000);	
		 g.drawString(owner.games[i],41,80 + i*15,20);
		 g.setColor(0xFF0000);	
		 g.fillArc(25,81 + i*15,7,7,0,360);
		 }
		 else
		 {
		 g.setColor(0xffff00);	
		 g.drawString(owner.games[i],41,80 + i*15,20);
		 }
		 }
		 }
		 else if (owner.gstart == 1){
		 // Phase 1: unitani counts 1, 2, 3 as the ball-type panel slides in to x 153, 138 and 119,
		 // and the ball-type name appears once it passes 1.
		 owner.background(g);
		 g.setColor(0xffff00);
		 g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
		 if (owner.unitani > 1){ 
		 g.drawImage(owner.al,screenWidth/2 - 62,188,20);
		 g.drawImage(owner.ar,screenWidth/2 + 5,188,20);
		 g.drawString(owner.selectball[owner.sbcnt],screenWidth/2 - 50,187,20);
		 }
		 else {
		 g.drawImage(owner.al,screenWidth/2 - 65,188,20);
		 g.drawImage(owner.ar,screenWidth/2 + 8,188,20);
		 g.drawString("==========",screenWidth/2 - 50,187,20);
		 }
		 owner.unitani++;
		 if (owner.unitani == 1){
		 g.drawImage(owner.unitImages[owner.sbcnt + 1],153,133,20);
		 }
		 else if (owner.unitani == 2){
		 g.drawImage(owner.unitImages[owner.sbcnt + 1],138,133,20);
		 }
		 else if (owner.unitani > 2){
		 owner.unitani = 3;
		 g.drawImage(owner.unitImages[owner.sbcnt + 1],119,133,20);
		 }
		}
		 else if (owner.gstart >= 2 && owner.gstart <= 4){
		 // Phase 2 moves the meter arrow over the pitch spot until FIRE sets phase 3; phases 3 and
		 // 4 each last one frame with the arrow frozen, then phase 5 follows.
		 owner.background(g);
		 g.drawImage(owner.unitImages[owner.sbcnt+1],70,133,20);
		 g.setColor(0xffff00);
		 if (owner.sbcnt == 0){
		 // The short bar marks the pitch spot at ranarrow, and the arrow shows the meter position
		 // at unitani, both from the table of the chosen ball type.
		 g.fillRect(owner.arrow1x[owner.ranarrow] + 9,owner.arrow1y[owner.ranarrow]+2,6,2);
		 g.drawImage(owner.ar,owner.arrow1x[owner.unitani],owner.arrow1y[owner.unitani],20);		 }
		 else if (owner.sbcnt == 1){
		 g.fillRect(owner.arrow2x[owner.ranarrow] + 9,owner.arrow2y[owner.ranarrow]+1,6,2);		 
		 g.drawImage(owner.ar,owner.arrow2x[owner.unitani],owner.arrow2y[owner.unitani],20);		 }
		 else if (owner.sbcnt == 2){
		 g.fillRect(owner.arrow3x[owner.ranarrow] + 8,owner.arrow3y[owner.ranarrow]+1,6,2);		 
		 g.drawImage(owner.ar,owner.arrow3x[owner.unitani],owner.arrow3y[owner.unitani],20);		 }
		 // When aniran is 3 or more the arrow moves two steps a frame, so starting from 0 it
		 // visits only 0, 2, 4, 6 and 8 before wrapping, and odd spots cannot be hit exactly.
		 if (owner.gstart < 3){
		 if (owner.aniran <= 2)
		 owner.unitani++;
		 else
		 owner.unitani = owner.unitani+2;
		 // Past 9 the meter wraps back to 0, the first entry of each arrow table.
		 if (owner.unitani > 9)
		 owner.unitani = 0;
		 }
		 else 
		 owner.gstart++;	
		 }
		 else if (owner.gstart == 5){
		 // Phases 5 and 6 each last one frame and slide the panel right to x 102 and then 133; the
		 // arrow and spot move with it by 32 and 64 pixels.
		 owner.background(g);
		 owner.gstart = 6;
		 g.drawImage(owner.unitImages[owner.sbcnt+1],102,133,20);
		 g.setColor(0xffff00);
		 if (owner.sbcnt == 0){
		 g.fillRect(owner.arrow1x[owner.ranarrow] + 41,owner.arrow1y[owner.ranarrow]+2,6,2);
		 g.drawImage(owner.ar,owner.arrow1x[owner.unitani] + 32,owner.arrow1y[owner.unitani],20);		 }
		 else if (owner.sbcnt == 1){
		 g.fillRect(owner.arrow2x[owner.ranarrow] + 41,owner.arrow1y[owner.ranarrow]+1,6,2);		 
		 g.drawImage(owner.ar,owner.arrow2x[owner.unitani] + 32,owner.arrow2y[owner.unitani],20);		 }
		 else if (owner.sbcnt == 2){
		 g.fillRect(owner.arrow3x[owner.ranarrow] + 40,owner.arrow1y[owner.ranarrow]+1,6,2);		 
		 g.drawImage(owner.ar,owner.arrow3x[owner.unitani] + 32,owner.arrow3y[owner.unitani],20);		 }
		 // The ball icons drawn along the bottom grow from two to four and then to six over the
		 // slide.
		 for (int i = 0;i < 2;i++ ){
		 g.drawImage(owner.uball,i*22,158,20);
		 }				
		}
		 else if (owner.gstart == 6){
		 owner.background(g);
		 owner.gstart = 7;
		 g.drawImage(owner.unitImages[owner.sbcnt+1],133,133,20);
		 g.setColor(0xffff00);
		 if (owner.sbcnt == 0){
		 g.fillRect(owner.arrow1x[owner.ranarrow] + 77,owner.arrow1y[owner.ranarrow]+2,6,2);
		 g.drawImage(owner.ar,owner.arrow1x[owner.unitani] + 64,owner.arrow1y[owner.unitani],20);		 }
		 else if (owner.sbcnt == 1){
		 g.fillRect(owner.arrow2x[owner.ranarrow] + 77,owner.arrow1y[owner.ranarrow]+1,6,2);		 
		 g.drawImage(owner.ar,owner.arrow2x[owner.unitani] + 64,owner.arrow2y[owner.unitani],20);		 }
		 else if (owner.sbcnt == 2){
		 g.fillRect(owner.arrow3x[owner.ranarrow] + 76,owner.arrow1y[owner.ranarrow]+1,6,2);		 
		 g.drawImage(owner.ar,owner.arrow3x[owner.unitani] + 64,owner.arrow3y[owner.unitani],20);		 }
		 for (int i = 0;i < 4;i++ ){
		 g.drawImage(owner.uball,i*22,158,20);
		 }				
		}
		 else if (owner.gstart == 7){
		 // Phase 7 is the delivery: kani counts every frame, and after frame 15 kbani advances on
		 // every even kani, so kbani is (kani - 14) / 2; kani 60 gives kbani 23.
		 owner.background(g);
		 owner.kani++;
		 if (owner.kani > 15){
		 if (owner.kani % 2 == 0){
		 owner.kbani++;
		 // The bat sound plays at kbani 19 for any scoring shot when sound is on.
		 if (owner.kbani == 19 && owner.runs > 0 && owner.sound){
		 try {
		 owner.stroke.stop();
		 owner.stroke.start();
		 }
		 catch (Exception e){}
		 }
		// kbani 36, about kani 86, ends the delivery: the over may close, the result is checked,
		// and the next ball gets a new spot, wicket type and meter speed.
		if (owner.kbani > 35){
		if (owner.balls == 6){
		owner.balls = 0;
		// Overs drop by 2 per player over, 5 to 3 to 1, and then to -1 clamped to 0, so a match
		// lasts at most three player overs of six balls.
		owner.overs = owner.overs - 2;
		if (owner.overs < 0)
		owner.overs = 0;
		for (int i = 0;i < 6;i++){
		owner.ba[i] = "";		
		}
		}
		// With no wickets left the bowling side wins (result 1). When the overs run out, target 0
		// means the batting side won (2), target 1 a draw (3), and more a bowling win (1); target
		// 0 earlier also ends the match.
		if (owner.wkt == 0)
		owner.result = 1;
		else {
		if (owner.overs == 0){
		if (owner.target == 0)
		owner.result = 2;	
		else if (owner.target == 1)
		owner.result = 3;		
		else if (owner.target > 1)
		owner.result = 1;	
		}
		else {
		if (owner.target == 0)
		owner.result = 2;	
		}
		}
		if (owner.result > 0)
		owner.End();
		owner.kani = 0;
		owner.kbani = 0;
		owner.bg2x = owner.screenWidth;
		owner.ranarrow = owner.random(8)+1;
		owner.rout = owner.random(3);
		owner.aniran = owner.random(6);
		// balls is 0 only just after an over closed, so the change-of-over phase follows;
		// otherwise the next ball starts at type selection.
		if (owner.balls ==0)
		owner.gstart = 8;
		else 
		owner.gstart = 1;
		owner.out = 0;
  		System.out.println(owner.rout);
		}
		 }
		 }
		 // The close-up overlay bg2 appears from frame 11; anchor 24 is top and right, so bg2x is
		 // its right edge.
		 if ( owner.kani > 10 && owner.kbani < 10)
		  g.drawImage(owner.bg2,owner.bg2x,0,24);
		 if (owner.kani > 15 && owner.kbani < 9)
		  g.drawImage(owner.keeperFrames[owner.kbani],owner.bg2x + 10,10,24);
		 if (owner.kbani == 9 || owner.kbani == 10 || owner.kbani == 11){
		  g.drawImage(owner.bg2,owner.bg2x,0,24);
		  g.drawImage(owner.keeperFrames[9],owner.bg2x + 10,10,24);
		  g.drawImage(owner.bowlerImages[0],owner.wx - 53,screenHeight - 37,36);
		  if (owner.kbani == 11 ){
		  // At kbani 11 the outcome is decided early so that background can animate it from kbani
		  // 18, before the ball is counted at kani 60. A wicket needs both the pitch spot hit and
		  // the chosen ball type equal to rout.
		  if (owner.rout == owner.sbcnt && owner.ranarrow == owner.unitani){
		  owner.runs = 0;
  		  owner.out = 1;
  	  	  }
		  // Runs grow with the distance between spot and arrow: distance 0 gives 0, 1 to 4 give
		  // that many, and anything further gives 6; spot 5 with arrow 2 gives 3 runs.
		  if (owner.ranarrow == owner.unitani){
		  owner.runs = 0;
		  }
		  else if (Math.abs(owner.ranarrow - owner.unitani) == 1 ){
		  owner.runs = 1;
		  }
		  else if (Math.abs(owner.ranarrow - owner.unitani) == 2 ){
		  owner.runs = 2;
		  }
		  else if (Math.abs(owner.ranarrow - owner.unitani) == 3 ){
		  owner.runs = 3;
		  }
		  else if (Math.abs(owner.ranarrow - owner.unitani) == 4 ){
		  owner.runs = 4;
		  }
		else {
		  owner.runs = 6;
		}
		  
		  }		  
		 }
		 if (owner.kbani > 11 && owner.kbani < 13){
		  g.drawImage(owner.bowlerImages[owner.kbani - 11],owner.wx - 60,screenHeight - 37,36);
		 }
		 else if (owner.kbani >= 13){
		 // The stumps sound plays once, at kbani 22, the same frame that background switches to
		 // the broken-stump image.
		 if (owner.out == 1 && (owner.kbani-12) == 10 && owner.sound){
		 try {
		 owner.bowled.stop();
		 owner.bowled.start();
		 }
		 catch (Exception e){}
		 }
		  // At kani 60 (kbani 23) the ball is counted once: its marker is stored, a wicket is
		  // taken off wkt, and the runs come off target and are added to kplruns.
		  if (owner.kani == 60){
		  owner.balls++;
		  if (owner.rout == owner.sbcnt && owner.ranarrow == owner.unitani){
		  		  owner.runs = 0;
				  owner.ba[owner.balls - 1] = "W";
				  owner.wkt--;
		  }
		  else if (owner.rout != owner.sbcnt && owner.ranarrow == owner.unitani){
				  owner.runs = 0;
				  owner.ba[owner.balls - 1] = "0";
		  }
		  else if (Math.abs(owner.ranarrow - owner.unitani) == 1 ){
		   		  owner.runs = 1;
				  owner.ba[owner.balls - 1] = "1";
		  }
		  else if (Math.abs(owner.ranarrow - owner.unitani) == 2 ){
		   		  owner.runs = 2;
				  owner.ba[owner.balls - 1] = "2";				  
		  }
		  else if (Math.abs(owner.ranarrow - owner.unitani) == 3 ){
		   		  owner.runs = 3;
				  owner.ba[owner.balls - 1] = "3";
 		  }
		  else if (Math.abs(owner.ranarrow - owner.unitani) == 4 ){
		   		  owner.runs = 4;
				  owner.ba[owner.balls - 1] = "4";
		  }
		  else {
		  		  owner.runs = 6;
				  owner.ba[owner.balls - 1] = "6";
		  }
		  // target never goes below zero, which the result check at kbani 36 relies on.
		  owner.target = owner.target - owner.runs;
	  	  owner.kplruns += owner.runs;
		  if (owner.target < 0)
		  owner.target = 0;


		  }
		 // When the spot is hit with the wrong ball type the appeal pose shows from kbani 20;
		 // otherwise the normal bowler shows unless the six view has set bgrs.
		 if (owner.rout != owner.sbcnt && owner.ranarrow == owner.unitani && owner.kbani >= 20)
		 g.drawImage(owner.bowlerImages[3],owner.wx - 60,screenHeight - 37,36);
		 else if (owner.bgrs == 0)
		 g.drawImage(owner.bowlerImages[2],owner.wx - 60,screenHeight - 37,36);
		 // From kbani 23 a box shows the outcome; a dot ball shows HOWZZAT up to kbani 30 and Not
		 // Out after that.
		 if (owner.kbani >= 23){
		 if ((owner.runs == 0 && owner.ba[owner.balls - 1] == "W") || owner.runs > 0){
		 g.setColor(0x000000);
		 g.fillRect(45,89,86,17);
		 g.setColor(0xffffff);
		 g.drawRect(45,89,86,17);
		 }
		 if (owner.runs == 1)
		  g.drawString("1 run",screenWidth/2,92,17);
		 else if (owner.runs > 1)
		  g.drawString(""+owner.runs+" runs",screenWidth/2,92,17);
		 else if (owner.runs == 0 && owner.ba[owner.balls - 1] == "W")
		 g.drawString("BOWLED HIM",screenWidth/2,92,17);
		 else if (owner.runs == 0){
		 g.setColor(0x000000);
		 g.fillRect(40,89,96,17);
		 g.setColor(0xffffff);
		 g.drawRect(40,89,96,17);
		 if (owner.kbani > 30)
		 g.drawString("Not Out...",screenWidth/2,92,17);
		 else
		 g.drawString("HOWZZAT...",screenWidth/2,92,17);
		 }
		 }
		}
		  g.setColor(0x9C0000);
		  // The ball follows the type's release path for kbani 12 to 21 on dot balls and 12 to 18
		  // on scoring shots, the point where background takes over the hit ball.
		  if (owner.runs == 0 && owner.kbani > 11 && owner.kbani-12 <= 9){
		  	if (owner.sbcnt == 0){
   		  	g.fillArc(owner.b1x[owner.kbani-12],owner.by[owner.kbani-12],4,4,0,360);
		  	}
			else if (owner.sbcnt == 1){
   		  	g.fillArc(owner.b2x[owner.kbani-12],owner.by[owner.kbani-12],4,4,0,360);
		  	}
		  	else if (owner.sbcnt == 2){
   		  	g.fillArc(owner.b3x[owner.kbani-12],owner.by[owner.kbani-12],4,4,0,360);
		  	}
		 }
		  else if (owner.runs != 0 && owner.kbani > 11 && owner.kbani-12 <= 6){
		  	if (owner.sbcnt == 0){
   		  	g.fillArc(owner.b1x[owner.kbani-12],owner.by[owner.kbani-12],4,4,0,360);
		  	}
			else if (owner.sbcnt == 1){
   		  	g.fillArc(owner.b2x[owner.kbani-12],owner.by[owner.kbani-12],4,4,0,360);
		  	}
		  	else if (owner.sbcnt == 2){
   		  	g.fillArc(owner.b3x[owner.kbani-12],owner.by[owner.kbani-12],4,4,0,360);
		  	}
		  }


		 // The panel stays at its slid position during the delivery, and the six ball icons carry
		 // this over's markers.
		 g.drawImage(owner.unitImages[owner.sbcnt+1],132,133,20);
		 g.setColor(0xffff00);
		 if (owner.sbcnt == 0){
		 g.fillRect(owner.arrow1x[owner.ranarrow] + 71,owner.arrow1y[owner.ranarrow]+2,6,2);
		 g.drawImage(owner.ar,owner.arrow1x[owner.unitani] + 64,owner.arrow1y[owner.unitani],20);		 }
		 else if (owner.sbcnt == 1){
		 g.fillRect(owner.arrow2x[owner.ranarrow] + 71,owner.arrow1y[owner.ranarrow]+1,6,2);		 
		 g.drawImage(owner.ar,owner.arrow2x[owner.unitani] + 64,owner.arrow2y[owner.unitani],20);		 }
		 else if (owner.sbcnt == 2){
		 g.fillRect(owner.arrow3x[owner.ranarrow] + 70,owner.arrow1y[owner.ranarrow]+1,6,2);		 
		 g.drawImage(owner.ar,owner.arrow3x[owner.unitani] + 64,owner.arrow3y[owner.unitani],20);		 }
		 for (int i = 0;i < 6;i++ ){
		 g.drawImage(owner.uball,i*22,158,20);
		 g.setColor(0xffffff);
		 g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
		 g.drawString(owner.ba[i],i*22+7,162,20);
		 }				
		 // bg1 is drawn at wx minus half the width, so wx 42 draws it 46 pixels left of centre;
		 // kbani 10 moves it to 65, and kbani 11 returns it to the centre while bg2 slides 23 and
		 // then 50 pixels past the right edge.
		 if (owner.kani == 10)
		  owner.wx = 42;
		 if (owner.kbani == 10){
		  owner.wx = 65;
		  owner.bg2x = owner.screenWidth + 23;
		 }
		 else if (owner.kbani == 11){
		  owner.wx = screenWidth/2;
		  owner.bg2x = owner.screenWidth + 50;	
		 }
		}
		 else if (owner.gstart == 8){
		 // Phase 8 is the change of over: kani counts up to 15 and stops, and the other end's over
		 // is settled on frame 10.
		 owner.background(g);
		 owner.kani++;
		 if (owner.kani > 15)
		  owner.kani = 15;
		 g.setColor(0x000000);
		 g.fillRect(0,106,screenWidth,screenHeight-106);
		 g.setColor(0xFF0000);
		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
		g.drawString("CHANGE OF OVER",3,108,20);
		 // The other bowler's runs depend on the target: above 20 it gives 5 to 9, 11 to 20 gives
		 // 3 to 6, 6 to 10 gives 2 to 4, 3 to 5 gives 1. Target 30 with 7 runs leaves 23.
		 if (owner.kani == 10 && owner.target > 20){
		  owner.runs = owner.random(5) + 5;
		  owner.target = owner.target - owner.runs;
		 }
		 else if (owner.kani == 10 && owner.target <= 20 && owner.target > 10){
		  owner.runs = owner.random(4) + 3;
		  owner.target = owner.target - owner.runs;
		 }
		 else if (owner.kani == 10 && owner.target <= 10 && owner.target > 5){
		  owner.runs = owner.random(3) + 2;
		  owner.target = owner.target - owner.runs;
		 }
		 else if (owner.kani == 10 && owner.target <= 5 && owner.target > 2){
		  owner.runs = 1;
		  owner.target = owner.target - owner.runs;
		 }
		 else if (owner.kani == 10 && owner.target <= 2){
		  // At a target of 2 or less the other end bowls a maiden, so it cannot finish the chase
		  // for the batting side.
		  owner.runs = 0;
		 }
		// The summary appears from frame 10, once runs holds the other bowler's figure.
		if (owner.kani >= 10){
		 g.setColor(0xFFFF00);
		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
		 g.drawString("The bowler at the other end",3,123,20);
		 if (owner.runs > 1)
		  g.drawString("gave "+owner.runs+" runs.",3,137,20);
		 else if (owner.runs == 1)
		  g.drawString("gave "+owner.runs+" run.",3,137,20);
		 else if (owner.runs == 0)
		  g.drawString("bowled a maiden over.",3,137,20);		 
		 g.drawString("Required target: "+owner.target,3,151,20);
		 g.drawString("Wickets in hand: "+owner.wkt,3,166,20);
		 g.drawString("Overs left: "+owner.overs,3,180,20);
		 g.drawString("Press FIRE to continue",3,194,20);
		}
		}
		 g.setColor(0xFFFF00);
		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
		 if (owner.gstart > 0){
		 g.drawImage(owner.logo, owner.screenWidth - 27,0, 20);
		 }
		 // The target shows during selection and the slide, and during the delivery from kbani 14,
		 // after the ball has left the bowler.
		 if ((owner.gstart >= 1 && owner.gstart <= 6) || (owner.kbani >= 14 && owner.gstart == 7)){
		 g.drawString("Target "+owner.target,2,2,20);				
		}			
 	// gamePaint counts frames drawn since it was last reset to 0, stopping at 2.
 	gamePaint++;
	if (gamePaint >= 2)
	gamePaint = 2;
	}	
	else//PAUSE Implementation
	{
		// While paused only the banner is drawn; no counter moves, so the match resumes where it
		// stopped.
		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
		g.setColor(255,255,255);
		g.fillRect(0,screenHeight/2-10,screenWidth,20);
		g.setColor(0,0,0);		
		g.drawString("PAUSED", screenWidth/2, screenHeight/2-5, 17);
	}		}		
		public void scroll()
		{
			repaint();
		}
	    	/**
	    	 * Arrows and FIRE are ignored while paused; only keycode -7, which toggles the pause,
	    	 * and keycode -6, which opens the pause menu when not paused, act then.
	    	 */
	    	public void keyPressed(int keycode) {
		switch(this.getGameAction(keycode)) {
			case Canvas.UP:
			// UP and DOWN choose the challenge only in phase 0 and wrap between 0 and 2.
			if ((!owner.checkPause )&& (owner.gstart == 0)) 
			{
				owner.sgames = owner.sgames - 1;
				if (owner.sgames < 0)
				owner.sgames = 2;
			}				
			break;
			case Canvas.DOWN:
			if ((!owner.checkPause)&& (owner.gstart == 0)) 
			{
				owner.sgames = owner.sgames + 1;
				if (owner.sgames > 2)
				owner.sgames = 0;
			}
			break;
			
			case Canvas.RIGHT:
			// LEFT and RIGHT change the ball type only in phase 1, wrapping between 0 and 2, and
			// restart the panel slide by clearing unitani.
			if ((!owner.checkPause)&& (owner.gstart == 1)) 
			{
				owner.sbcnt = owner.sbcnt + 1;	
				owner.unitani = 0;			
				if (owner.sbcnt > 2)
				owner.sbcnt = 0;
			}

			break;
			case Canvas.LEFT:
			if ((!owner.checkPause)&& (owner.gstart == 1)) 
			{
				owner.sbcnt = owner.sbcnt -1;
				owner.unitani = 0;				
				if (owner.sbcnt < 0)
				owner.sbcnt = 2;
			}
			break;
			
			//Fire or selection ok key
			case Canvas.FIRE:
				if (!owner.checkPause)
				{	
			        // FIRE in phase 0 sets the target for the chosen challenge and moves to phase
			        // 1; in phase 1 it moves to phase 2, and unitani starts the meter at 0.
			        if (owner.gstart < 2){
				if ((owner.sgames == 0) && (owner.gstart == 0)){
				owner.target = 50;
				}
				else if ((owner.sgames == 1) && (owner.gstart == 0)){
				owner.target = 35;
				}
				else if ((owner.sgames == 2) && (owner.gstart == 0)){
				owner.target = 20;
				}
				owner.gstart = owner.gstart + 1;
				owner.unitani = 0;
				}
				else if(owner.gstart == 2) {
				// Stops the meter; paint then moves through phases 3 to 7 without further keys.
				owner.gstart = 3;
				}

			else if(owner.gstart == 8) {
			// The change-of-over screen accepts FIRE only once kani has reached 15, so the summary
			// is shown before play goes back to ball selection.
			if (owner.kani > 14){
			owner.kani = 0;
			owner.gstart = 1;
			}
			}
				}
			break;
			default:
			if(keycode==-6)
			{
			if (!owner.checkPause)	{
			gamePaint = 0;
			owner.screen = 15;
		        owner.display.setCurrent(owner.intro);	
				}
			}
			if(keycode==-7)
			{
				// Keycode -7 toggles the pause and repaints at once, so the banner appears without
				// waiting for the next timer tick.
				owner.checkPause = !owner.checkPause; 
				repaint();
			}
			break;
		}
	    }

    	public void keyReleased(int keycode) {
		switch(this.getGameAction(keycode)) {
			
		    case Canvas.RIGHT:
			if (!owner.checkPause) {
					}
		    break;
		    case Canvas.LEFT:
			if (!owner.checkPause) {
					}
		    break;
		}
	}  
}	
}
